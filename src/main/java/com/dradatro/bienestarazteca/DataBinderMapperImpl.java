/*
 * Resolves views inflated from this module's 34 data-bound layouts to their generated binding
 * classes, and supplies name tables for binding property ids and layout tags. A layout resource id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the single string expected for that layout before the matching binding is
 * constructed. LayoutTagMap maps the other way, from a tag string back to the resource id, and
 * BrIdNames turns numeric property ids into names. All tables are static and filled once by static
 * initializers when their class loads; the methods here only read them.
 */
package com.dradatro.bienestarazteca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AnimatedIconBindingImpl;
import app.databinding.AnimationBinding;
import app.databinding.BadgeBindingImpl;
import app.databinding.ClearImageBinding;
import app.databinding.CloseableImageBindingImpl;
import app.databinding.ContinueButtonBinding;
import app.databinding.ContinueScreenBindingImpl;
import app.databinding.ContractsBindingImpl;
import app.databinding.ContractsButtonBinding;
import app.databinding.DetectedDialogBinding;
import app.databinding.GenericFrameBinding;
import app.databinding.GreetingBinding;
import app.databinding.HomeBinding;
import app.databinding.IconLabelBindingImpl;
import app.databinding.IconLayoutBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MessageDialogBindingImpl;
import app.databinding.MessageTextBindingImpl;
import app.databinding.NoticeToolbarBinding;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.NotificationsBinding;
import app.databinding.ProfileBinding;
import app.databinding.RecyclerOptionsBinding;
import app.databinding.RoundedContentBindingImpl;
import app.databinding.RootConstraintBinding;
import app.databinding.SecurityPrivacyBinding;
import app.databinding.SettingsBinding;
import app.databinding.TakePhotoBinding;
import app.databinding.TitleBackBinding;
import app.databinding.ToolbarBinding;
import app.databinding.UpdateBinding;
import app.databinding.UpdateMessageBinding;
import app.databinding.UserPhotoCardBinding;
import app.util.AppHelpers;
import com.dradatro.bienestarazteca.databinding.ActivityShowContractBindingImpl;

/**
 * Each override answers one lookup and gives null or 0 when the layout, tag or id is not one of
 * those registered in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 34 with no gaps. None may be 0, because SparseIntArray.get returns 0
   * for an unregistered key and getDataBinder treats a value of 0 or less as a layout this class
   * does not handle.
   */
  private static final int LAYOUT_ACTIVITYOPTIONSHOME = 1;

  private static final int LAYOUT_ACTIVITYSUCCESVIEW = 2;

  private static final int LAYOUT_BAACTIVITYBAACCOUNT = 3;

  private static final int LAYOUT_BAACTIVITYGENERIC = 4;

  private static final int LAYOUT_BAACTIVITYHOME = 5;

  private static final int LAYOUT_BACARDVIEWNOTIFICATION = 6;

  private static final int LAYOUT_BACARDVIEWOPTIONHOME = 7;

  private static final int LAYOUT_BACARDVIEWPUBLICITY = 8;

  private static final int LAYOUT_BACONTRACTSACTIVITY = 9;

  private static final int LAYOUT_BADIALOGCHECKOUT = 10;

  private static final int LAYOUT_BADIALOGCONTRACTSACCEPTED = 11;

  private static final int LAYOUT_BADIALOGERROR = 12;

  private static final int LAYOUT_BADIALOGFORCEUPDATE = 13;

  private static final int LAYOUT_BADIALOGNEEDCONTRACTSACCEPTED = 14;

  private static final int LAYOUT_BADIALOGROOTED = 15;

  private static final int LAYOUT_BADIALOGSECURITYANDPRIVACY = 16;

  private static final int LAYOUT_BAFRAGMENTHOMEMAIN = 17;

  private static final int LAYOUT_BAFRAGMENTMYACCOUNTOPTIONS = 18;

  private static final int LAYOUT_BAFRAGMENTNOTIFICATIONS = 19;

  private static final int LAYOUT_BAHOMEICON = 20;

  private static final int LAYOUT_BALOTTIEICON = 21;

  private static final int LAYOUT_BANOTIFICATIONICON = 22;

  private static final int LAYOUT_BAPROFILEICON = 23;

  private static final int LAYOUT_BAROOTDETECTEDDIALOG = 24;

  private static final int LAYOUT_BASPLASH = 25;

  private static final int LAYOUT_BATOPMENUAZTECATITLE = 26;

  private static final int LAYOUT_BATOPMENUHOME = 27;

  private static final int LAYOUT_BATOPMENUNOTIFICACIONTITLE = 28;

  private static final int LAYOUT_BATOPMENUPERFIL = 29;

  private static final int LAYOUT_BATOPTOOLBAR = 30;

  private static final int LAYOUT_BATOPV2 = 31;

  private static final int LAYOUT_BAVALIDATEDEVELOPOPTIONS = 32;

  private static final int LAYOUT_DIALOGMANTENIMIENTO = 33;

  /**
   * The highest local id, 34, equals the number of layouts, so a new layout continues at 35.
   */
  private static final int LAYOUT_ACTIVITYSHOWCONTRACT = 34;

  /**
   * Maps each R.layout id to the local id 1..34 used by the switch. The capacity of 34 matches the
   * 34 put calls below. Adding a layout means adding a constant, a put here, a switch case and a
   * LayoutTagMap entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Keys are R.layout resource ids, which are large and non-contiguous, so a sparse array maps
    // them to the dense local ids the switch in getDataBinder can branch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_options_home, LAYOUT_ACTIVITYOPTIONSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_succes_view, LAYOUT_ACTIVITYSUCCESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_activity_ba_account, LAYOUT_BAACTIVITYBAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_activity_generic, LAYOUT_BAACTIVITYGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_activity_home, LAYOUT_BAACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_cardview_notification, LAYOUT_BACARDVIEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_cardview_option_home, LAYOUT_BACARDVIEWOPTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_cardview_publicity, LAYOUT_BACARDVIEWPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_contracts_activity, LAYOUT_BACONTRACTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_checkout, LAYOUT_BADIALOGCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_contracts_accepted, LAYOUT_BADIALOGCONTRACTSACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_error, LAYOUT_BADIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_force_update, LAYOUT_BADIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_need_contracts_accepted, LAYOUT_BADIALOGNEEDCONTRACTSACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_rooted, LAYOUT_BADIALOGROOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_dialog_security_and_privacy, LAYOUT_BADIALOGSECURITYANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_fragment_home_main, LAYOUT_BAFRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_fragment_my_account_options, LAYOUT_BAFRAGMENTMYACCOUNTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_fragment_notifications, LAYOUT_BAFRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_home_icon, LAYOUT_BAHOMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_lottie_icon, LAYOUT_BALOTTIEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_notification_icon, LAYOUT_BANOTIFICATIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_profile_icon, LAYOUT_BAPROFILEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_root_detected_dialog, LAYOUT_BAROOTDETECTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_splash, LAYOUT_BASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_top_menu_azteca_title, LAYOUT_BATOPMENUAZTECATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_top_menu_home, LAYOUT_BATOPMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_top_menu_notificacion_title, LAYOUT_BATOPMENUNOTIFICACIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_top_menu_perfil, LAYOUT_BATOPMENUPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_top_toolbar, LAYOUT_BATOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_topv2, LAYOUT_BATOPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_validate_develop_options, LAYOUT_BAVALIDATEDEVELOPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mantenimiento, LAYOUT_DIALOGMANTENIMIENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_contract, LAYOUT_ACTIVITYSHOWCONTRACT);
  }

  /**
   * Builds a fresh list holding four new mapper instances on every call; nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    result.add(new com.dradatro.bainterceptormodule.DataBinderMapperImpl());
    result.add(new com.dradatro.basaair.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads BrIdNames; SparseArray.get returns null for an id never put there. For example,
   * convertBrIdToString(9) gives "saludo", 0 gives "_all", and 23 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

  /**
   * Single-root path: resource id, then local id, then tag check, then binding. For example,
   * layoutId R.layout.ba_splash looks up local id 25, selects case LAYOUT_BASPLASH, requires the
   * tag "layout/ba_splash_0" and returns a new RootConstraintBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered in the static block, such as a layout from another module, yields
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go on. An unknown layout skips the tag check entirely and reaches
    // return null, even if its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. The comparisons below call equals on the
      // string literal, so a tag of any other type simply fails to match instead of throwing a
      // ClassCastException.
      final Object tag = view.getTag();
      // For a known layout an untagged root is an error, not a null result. Checking before the
      // switch lets every case assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and either returns or throws, so no case falls
      // through into the next. A view tagged "layout/ba_splash_0" but passed with the id of
      // ba_home_icon reaches the throw in the LAYOUT_BAHOMEICON case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOPTIONSHOME: {
          if ("layout/activity_options_home_0".equals(tag)) {
            return new RecyclerOptionsBinding(component, view);
          }
          // The message is built by AppHelpers.concatObject from the fixed text and the received
          // tag, so the reported value is the tag that failed to match.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_options_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUCCESVIEW: {
          if ("layout/activity_succes_view_0".equals(tag)) {
            return new ContinueScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_succes_view is invalid. Received: ", tag));
        }
        case  LAYOUT_BAACTIVITYBAACCOUNT: {
          if ("layout/ba_activity_ba_account_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_activity_ba_account is invalid. Received: ", tag));
        }
        case  LAYOUT_BAACTIVITYGENERIC: {
          if ("layout/ba_activity_generic_0".equals(tag)) {
            return new GenericFrameBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_activity_generic is invalid. Received: ", tag));
        }
        case  LAYOUT_BAACTIVITYHOME: {
          if ("layout/ba_activity_home_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_BACARDVIEWNOTIFICATION: {
          if ("layout/ba_cardview_notification_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_cardview_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_BACARDVIEWOPTIONHOME: {
          if ("layout/ba_cardview_option_home_0".equals(tag)) {
            return new RoundedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_cardview_option_home is invalid. Received: ", tag));
        }
        case  LAYOUT_BACARDVIEWPUBLICITY: {
          if ("layout/ba_cardview_publicity_0".equals(tag)) {
            return new CloseableImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_cardview_publicity is invalid. Received: ", tag));
        }
        case  LAYOUT_BACONTRACTSACTIVITY: {
          if ("layout/ba_contracts_activity_0".equals(tag)) {
            return new ContractsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_contracts_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_BADIALOGCHECKOUT: {
          if ("layout/ba_dialog_checkout_0".equals(tag)) {
            return new NoticeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_checkout is invalid. Received: ", tag));
        }
        case  LAYOUT_BADIALOGCONTRACTSACCEPTED: {
          if ("layout/ba_dialog_contracts_accepted_0".equals(tag)) {
            return new ContinueButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_contracts_accepted is invalid. Received: ", tag));
        }
        // Binding class names here do not follow the layout names; ba_dialog_error is paired with
        // TakePhotoBinding. Take each pairing from this switch rather than inferring it from a
        // name.
        case  LAYOUT_BADIALOGERROR: {
          if ("layout/ba_dialog_error_0".equals(tag)) {
            return new TakePhotoBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_error is invalid. Received: ", tag));
        }
        case  LAYOUT_BADIALOGFORCEUPDATE: {
          if ("layout/ba_dialog_force_update_0".equals(tag)) {
            return new UpdateBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_force_update is invalid. Received: ", tag));
        }
        case  LAYOUT_BADIALOGNEEDCONTRACTSACCEPTED: {
          if ("layout/ba_dialog_need_contracts_accepted_0".equals(tag)) {
            return new ContractsButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_need_contracts_accepted is invalid. Received: ", tag));
        }
        case  LAYOUT_BADIALOGROOTED: {
          if ("layout/ba_dialog_rooted_0".equals(tag)) {
            return new UpdateMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_rooted is invalid. Received: ", tag));
        }
        case  LAYOUT_BADIALOGSECURITYANDPRIVACY: {
          if ("layout/ba_dialog_security_and_privacy_0".equals(tag)) {
            return new SecurityPrivacyBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_dialog_security_and_privacy is invalid. Received: ", tag));
        }
        case  LAYOUT_BAFRAGMENTHOMEMAIN: {
          if ("layout/ba_fragment_home_main_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_fragment_home_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BAFRAGMENTMYACCOUNTOPTIONS: {
          if ("layout/ba_fragment_my_account_options_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_fragment_my_account_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BAFRAGMENTNOTIFICATIONS: {
          if ("layout/ba_fragment_notifications_0".equals(tag)) {
            return new NotificationsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_fragment_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_BAHOMEICON: {
          if ("layout/ba_home_icon_0".equals(tag)) {
            return new IconLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_home_icon is invalid. Received: ", tag));
        }
        case  LAYOUT_BALOTTIEICON: {
          if ("layout/ba_lottie_icon_0".equals(tag)) {
            return new AnimatedIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_lottie_icon is invalid. Received: ", tag));
        }
        case  LAYOUT_BANOTIFICATIONICON: {
          if ("layout/ba_notification_icon_0".equals(tag)) {
            return new BadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_notification_icon is invalid. Received: ", tag));
        }
        case  LAYOUT_BAPROFILEICON: {
          if ("layout/ba_profile_icon_0".equals(tag)) {
            return new IconLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_profile_icon is invalid. Received: ", tag));
        }
        case  LAYOUT_BAROOTDETECTEDDIALOG: {
          if ("layout/ba_root_detected_dialog_0".equals(tag)) {
            return new DetectedDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_root_detected_dialog is invalid. Received: ", tag));
        }
        // Worked example target: local id 25 comes from the put for R.layout.ba_splash in the
        // static block and ends here.
        case  LAYOUT_BASPLASH: {
          if ("layout/ba_splash_0".equals(tag)) {
            return new RootConstraintBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_BATOPMENUAZTECATITLE: {
          if ("layout/ba_top_menu_azteca_title_0".equals(tag)) {
            return new TitleBackBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_top_menu_azteca_title is invalid. Received: ", tag));
        }
        case  LAYOUT_BATOPMENUHOME: {
          if ("layout/ba_top_menu_home_0".equals(tag)) {
            return new GreetingBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_top_menu_home is invalid. Received: ", tag));
        }
        case  LAYOUT_BATOPMENUNOTIFICACIONTITLE: {
          if ("layout/ba_top_menu_notificacion_title_0".equals(tag)) {
            return new ClearImageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_top_menu_notificacion_title is invalid. Received: ", tag));
        }
        case  LAYOUT_BATOPMENUPERFIL: {
          if ("layout/ba_top_menu_perfil_0".equals(tag)) {
            return new UserPhotoCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_top_menu_perfil is invalid. Received: ", tag));
        }
        case  LAYOUT_BATOPTOOLBAR: {
          if ("layout/ba_top_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_top_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_BATOPV2: {
          if ("layout/ba_topv2_0".equals(tag)) {
            return new AnimationBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_topv2 is invalid. Received: ", tag));
        }
        case  LAYOUT_BAVALIDATEDEVELOPOPTIONS: {
          if ("layout/ba_validate_develop_options_0".equals(tag)) {
            return new MessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_validate_develop_options is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMANTENIMIENTO: {
          if ("layout/dialog_mantenimiento_0".equals(tag)) {
            return new MessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_mantenimiento is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHOWCONTRACT: {
          if ("layout/activity_show_contract_0".equals(tag)) {
            // This binding is the only one taken from the com.dradatro.bienestarazteca.databinding
            // package; the other 33 come from app.databinding.
            return new ActivityShowContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_show_contract is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId has no local id. Every value the lookup can return, 1 to 34, has
    // a case that returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check: given a tag string, gives the R.layout id registered for it in
   * LayoutTagMap, or 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so it is handled like an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not registered, for example "layout/ba_splash_1".
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The null is turned into 0 here, because unboxing it directly would throw a
    // NullPointerException. So "layout/ba_splash_0" gives R.layout.ba_splash and an unknown tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated with several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with the same 0 result for an unregistered layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first root view stands for the whole array; the other views' tags are not
      // read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout registered here ends
      // at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Property-id-to-name table read by convertBrIdToString. Its capacity of 23 matches the 23 put
   * calls, which cover ids 0 through 22 with no gaps.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(23);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted, so putting id 1 before
      // id 0 still yields entries ordered 0 to 22.
      brIdNames.put(1, "NoNotifications");
      // Id 0 has the name "_all" and is registered like any other id, so convertBrIdToString(0)
      // does not return null.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "beneficiary");
      brIdNames.put(3, "contact");
      brIdNames.put(4, "date");
      brIdNames.put(5, "money");
      brIdNames.put(6, "name");
      brIdNames.put(7, "noDigits");
      brIdNames.put(8, "numberAccount");
      brIdNames.put(9, "saludo");
      brIdNames.put(10, "subTitle");
      brIdNames.put(11, "title");
      brIdNames.put(12, "trackingKey");
      brIdNames.put(13, "trackingKeyAccount");
      brIdNames.put(14, "txtFolio");
      brIdNames.put(15, "txtHora");
      brIdNames.put(16, "txtMail");
      brIdNames.put(17, "txtOperacion");
      brIdNames.put(18, "txtPara");
      brIdNames.put(19, "txtRealizado");
      brIdNames.put(20, "txtReferencia");
      brIdNames.put(21, "txtTitleName");
      brIdNames.put(22, "txtTitleSendMail");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. A tag accepted there but
   * missing here makes getLayoutId return 0 for it.
   */
  public static class LayoutTagMap {
    /**
     * The capacity of 34 covers every entry: 8 calls of four entries each plus the two puts at
     * the end gives 8 × 4 + 2 = 34.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(34);

    static {
      // Each call registers four tag-to-layout entries.
      AppHelpers.putFourEntries(R.layout.activity_options_home, layoutTags, "layout/activity_options_home_0", R.layout.activity_succes_view, "layout/activity_succes_view_0", R.layout.ba_activity_ba_account, "layout/ba_activity_ba_account_0", R.layout.ba_activity_generic, "layout/ba_activity_generic_0");
      AppHelpers.putFourEntries(R.layout.ba_activity_home, layoutTags, "layout/ba_activity_home_0", R.layout.ba_cardview_notification, "layout/ba_cardview_notification_0", R.layout.ba_cardview_option_home, "layout/ba_cardview_option_home_0", R.layout.ba_cardview_publicity, "layout/ba_cardview_publicity_0");
      AppHelpers.putFourEntries(R.layout.ba_contracts_activity, layoutTags, "layout/ba_contracts_activity_0", R.layout.ba_dialog_checkout, "layout/ba_dialog_checkout_0", R.layout.ba_dialog_contracts_accepted, "layout/ba_dialog_contracts_accepted_0", R.layout.ba_dialog_error, "layout/ba_dialog_error_0");
      AppHelpers.putFourEntries(R.layout.ba_dialog_force_update, layoutTags, "layout/ba_dialog_force_update_0", R.layout.ba_dialog_need_contracts_accepted, "layout/ba_dialog_need_contracts_accepted_0", R.layout.ba_dialog_rooted, "layout/ba_dialog_rooted_0", R.layout.ba_dialog_security_and_privacy, "layout/ba_dialog_security_and_privacy_0");
      AppHelpers.putFourEntries(R.layout.ba_fragment_home_main, layoutTags, "layout/ba_fragment_home_main_0", R.layout.ba_fragment_my_account_options, "layout/ba_fragment_my_account_options_0", R.layout.ba_fragment_notifications, "layout/ba_fragment_notifications_0", R.layout.ba_home_icon, "layout/ba_home_icon_0");
      AppHelpers.putFourEntries(R.layout.ba_lottie_icon, layoutTags, "layout/ba_lottie_icon_0", R.layout.ba_notification_icon, "layout/ba_notification_icon_0", R.layout.ba_profile_icon, "layout/ba_profile_icon_0", R.layout.ba_root_detected_dialog, "layout/ba_root_detected_dialog_0");
      AppHelpers.putFourEntries(R.layout.ba_splash, layoutTags, "layout/ba_splash_0", R.layout.ba_top_menu_azteca_title, "layout/ba_top_menu_azteca_title_0", R.layout.ba_top_menu_home, "layout/ba_top_menu_home_0", R.layout.ba_top_menu_notificacion_title, "layout/ba_top_menu_notificacion_title_0");
      AppHelpers.putFourEntries(R.layout.ba_top_menu_perfil, layoutTags, "layout/ba_top_menu_perfil_0", R.layout.ba_top_toolbar, "layout/ba_top_toolbar_0", R.layout.ba_topv2, "layout/ba_topv2_0", R.layout.ba_validate_develop_options, "layout/ba_validate_develop_options_0");
      // The 34 layouts do not split evenly into groups of four, so the last two are added on their
      // own.
      layoutTags.put("layout/dialog_mantenimiento_0", R.layout.dialog_mantenimiento);
      // activity_show_contract comes last in both tables, after dialog_mantenimiento, matching its
      // local id of 34.
      layoutTags.put("layout/activity_show_contract_0", R.layout.activity_show_contract);
    }
  }
}
