/*
 * Builds, once per process, the fixed list of seven home menu options. The static initializer
 * reads each option's two colours, icon and label from app resources. It wraps them in a
 * HomeOptionModel with an optional FetchType and a boolean flag, then stores the models in the
 * static option list. Because this runs on first use of the class and the field is final, the
 * resources are resolved in the locale and configuration current at that moment and are never read
 * again.
 */
package app.home.catalog;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.config.fetch.FetchType;
import app.home.ui.HomeOptionModel;

import com.dradatro.babiometricauth.R;
import com.dradatro.bienestarazteca.application.BAAppInit;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeOptionsCatalog {
  /**
   * Companion has no members; its constructor takes a marker and is called here with null.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Holds the seven options in the order of the array at the end of the initializer. It is a
   * public mutable ArrayList, so a change made by any caller is seen by every later reader.
   */
  public static final ArrayList<HomeOptionModel> option;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  static {
    // This runs in the static initializer, so BAAppInit's app context must already exist. A
    // missing drawable fails checkNotNull, and the class then fails to initialise with
    // ExceptionInInitializerError. The last constructor argument is true for the first four options
    // and false for the last three.
    boolean vigentService = true;
    boolean missingService = false;

    // Only this option and the next carry a FetchType; the other five pass null.
    FetchType getCashType = FetchType.GET_BECA;

    // R.color.white comes from the imported R class, while every other resource is named with its
    // full R path.
    int colorOfBEcaLight = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    R.color.white);
    int colorOfBEcaItemCard = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_get_beca);

    Drawable cashDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.ic_get_beca);
    // A failed drawable lookup stops here, so no partial list is ever stored in option.
    Intrinsics.checkNotNull(cashDrawable);
    Intrinsics.checkNotNullExpressionValue(cashDrawable, "ContextCompat.getDrawabl\u2026_beca\n                )!!");

    // getString resolves in the app context's current locale, so a language change after this
    // class loads is not reflected in any stored label.
    String cashText = BAAppInit.Companion.getAppContext().getString(
    com.dradatro.bienestarazteca.R.string.cobrar_beca
  );
    Intrinsics.checkNotNullExpressionValue(cashText, "BAAppInit.getAppContext(\u2026ing(R.string.cobrar_beca)");

    // Argument order is FetchType, two colours, icon, label, flag. The adapter reads colorTint and
    // colorBg from the model, so HomeOptionModel's constructor decides which of these two colours
    // fills which field.
    HomeOptionModel cashOption = new HomeOptionModel(
      getCashType
      , colorOfBEcaLight
      , colorOfBEcaItemCard
      , cashDrawable
      , cashText
      , vigentService);

    FetchType getMoneyType = FetchType.GET_MONEY;
    int getMoneyColor = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    R.color.white);
    int getMoneyColorBg = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_get_money);
    // Every option follows the same steps: fetch two colours, fetch and null-check the drawable,
    // fetch the label, then build the model.
    Drawable getMoneyDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.v2_ic_get_money);
    Intrinsics.checkNotNull(getMoneyDrawable);
    Intrinsics.checkNotNullExpressionValue(getMoneyDrawable, "ContextCompat.getDrawabl\u2026money\n                )!!");

    String getMoneyText = BAAppInit.Companion.getAppContext().getString(
    com.dradatro.bienestarazteca.R.string.retirar_dinero
  );
    Intrinsics.checkNotNullExpressionValue(getMoneyText, "BAAppInit.getAppContext(\u2026(R.string.retirar_dinero)");
    // Same colour pattern as cashOption: white first, then a colour specific to this option.
    HomeOptionModel moneyOption = new HomeOptionModel(
      getMoneyType
      , getMoneyColor
      , getMoneyColorBg
      , getMoneyDrawable
      , getMoneyText
      , vigentService);

    int shopStoreColor = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    R.color.white);
    int shopStoreColorBg = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_shop);
    Drawable shopStoreDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.ic_emviarypagar);
    Intrinsics.checkNotNull(shopStoreDrawable);
    Intrinsics.checkNotNullExpressionValue(shopStoreDrawable, "ContextCompat.getDrawabl\u2026pagar\n                )!!");

    String shopStoreText = BAAppInit.Companion.getAppContext().getString(
    com.dradatro.bienestarazteca.R.string.pagar_en_super
  );
    Intrinsics.checkNotNullExpressionValue(shopStoreText, "BAAppInit.getAppContext(\u2026(R.string.pagar_en_super)");
    // No FetchType here, so code that reads it must handle null for this option and every later
    // one.
    HomeOptionModel shopStoreOption = new HomeOptionModel(
      null
      , shopStoreColor
      , shopStoreColorBg
      , shopStoreDrawable
      , shopStoreText
      , vigentService);

    // The first colour here is v2_green, the only option whose first colour is neither white nor
    // item_option_more.
    int moreTypeColor = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.v2_green);
    int moreTypeColorBg = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_more);
    Drawable moreDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.ic_baseline_more);
    Intrinsics.checkNotNull(moreDrawable);
    Intrinsics.checkNotNullExpressionValue(moreDrawable, "ContextCompat.getDrawabl\u2026wable.ic_baseline_more)!!");

    String moreText = BAAppInit.Companion.getAppContext().getString(
    com.dradatro.bienestarazteca.R.string.ver_mas
  );
    Intrinsics.checkNotNullExpressionValue(moreText, "BAAppInit.getAppContext(\u2026tString(R.string.ver_mas)");
    HomeOptionModel moreOption = new HomeOptionModel(
      null
      , moreTypeColor
      , moreTypeColorBg
      , moreDrawable
      , moreText
      , vigentService);

    // Unlike the entries above, the first colour here is item_option_more rather than white or
    // green. sobreOption repeats exactly this colour pair.
    int airTimeColor = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_more);
    int airTimeColorBg = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.v2_orange_time_air);
    Drawable airTimeDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.ic_time_air);
    Intrinsics.checkNotNull(airTimeDrawable);
    Intrinsics.checkNotNullExpressionValue(airTimeDrawable, "ContextCompat.getDrawabl\u2026R.drawable.ic_time_air)!!");

    String airTimeText = BAAppInit.Companion.getAppContext().getString(
    com.dradatro.bienestarazteca.R.string.tiempo_aire
  );
    Intrinsics.checkNotNullExpressionValue(airTimeText, "BAAppInit.getAppContext(\u2026ing(R.string.tiempo_aire)");
    HomeOptionModel airTimeOption = new HomeOptionModel(
      null
      , airTimeColor
      , airTimeColorBg
      , airTimeDrawable
      , airTimeText
      , missingService);

    // Uses the same white and item_option_shop pair as shopStoreOption, so these two cards differ
    // only in icon and label.
    int giftCardColor = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    R.color.white);
    int giftCardColorBg = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_shop);
    Drawable giftCardDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.v2_ic_giftcard);
    Intrinsics.checkNotNull(giftCardDrawable);
    Intrinsics.checkNotNullExpressionValue(giftCardDrawable, "ContextCompat.getDrawabl\u2026tcard\n                )!!");

    String giftCardText = BAAppInit.Companion.getAppContext().getString(com.dradatro.bienestarazteca.R.string.gift_card);
    Intrinsics.checkNotNullExpressionValue(giftCardText, "BAAppInit.getAppContext(\u2026tring(R.string.gift_card)");
    HomeOptionModel giftCardOption = new HomeOptionModel(
      null
      , giftCardColor
      , giftCardColorBg
      , giftCardDrawable
      , giftCardText
      , missingService);

    // Every resource read goes through BAAppInit's app context, so all seven options resolve
    // against one application context.
    int sobreColor = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.item_option_more);
    int sobreColorBg = ContextCompat.getColor(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.color.v2_orange_time_air);
    Drawable sobreCardDrawable = ContextCompat.getDrawable(BAAppInit.Companion.getAppContext(),
    com.dradatro.bienestarazteca.R.drawable.ic_tarjeta);
    Intrinsics.checkNotNull(sobreCardDrawable);
    Intrinsics.checkNotNullExpressionValue(sobreCardDrawable, "ContextCompat.getDrawabl\u2026 R.drawable.ic_tarjeta)!!");

    String sobreCardText = BAAppInit.Companion.getAppContext().getString(com.dradatro.bienestarazteca.R.string.sobres);
    Intrinsics.checkNotNullExpressionValue(sobreCardText, "BAAppInit.getAppContext(\u2026etString(R.string.sobres)");
    HomeOptionModel sobreOption = new HomeOptionModel(
      null
      , sobreColor
      , sobreColorBg
      , sobreCardDrawable
      , sobreCardText
      , missingService);

    // The array order fixes each option's index: 0 cashOption, 1 moneyOption, 2 shopStoreOption, 3
    // moreOption, 4 airTimeOption, 5 giftCardOption, 6 sobreOption.
    option = CollectionsKt.arrayListOf(
        new HomeOptionModel[]{cashOption, moneyOption, shopStoreOption, moreOption, airTimeOption, giftCardOption, sobreOption}
      );
  }
}
