/*
 * Feeds a RecyclerView from a list of clarification models, picking one of six row layouts from
 * each item's type number and wiring row taps to the five callbacks passed in. RecyclerView first
 * calls getItemViewType, and onCreateViewHolder then inflates the layout for that number, checks
 * the views it needs and wraps them in a holder. onBindViewHolder later fills that holder with the
 * item at the position. The list and callbacks are final and shared by every row, and the list is
 * stored as given, so callers change rows by changing that same list.
 */
package app.clarification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bienestarazteca.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.clarification.binding.ButtonLayoutBinding;
import app.clarification.binding.CardBinding;
import app.clarification.binding.ConstraintButtonBinding;
import app.clarification.binding.DefaultDataBinding;
import app.clarification.binding.ItemDescriptionBinding;
import app.clarification.binding.ItemInfoClarificationBinding;
import app.clarification.model.AbstractClarificationModel;

public final class ClarificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * The size and order of this list define the rows, and each element's type field must be 0 to 5
    * or creating its holder throws.
    */
   public final List<AbstractClarificationModel> items;

   /**
    * listener goes to both button row kinds (types 4 and 5), onDelete to description rows, and
    * onEdit and onEditMail to info rows.
    */
   public final Function0<Unit> listener;

   public final Function0<Unit> onDelete;

   public final Function0<Unit> onEdit;

   public final Function0<Unit> onEditMail;

   public ClarificationAdapter(List<AbstractClarificationModel> items,
       Function0<Unit> listener, Function0<Unit> delete,
       Function0<Unit> edit, Function0<Unit> editMail) {
      super();
      // A null list is reported under the name "ls", not "items".
      Intrinsics.checkNotNullParameter(items, "ls");
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(delete, "delete");
      Intrinsics.checkNotNullParameter(edit, "edit");
      Intrinsics.checkNotNullParameter(editMail, "editMail");
      this.items = items;
      this.listener = listener;
      this.onDelete = delete;
      this.onEdit = edit;
      this.onEditMail = editMail;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The number returned here is the viewType that onCreateViewHolder receives: 0 header card,
      // 1 movement description, 2 info with edit link, 3 snack alert, 4 button, 5 telephony
      // button.
      return this.items.get(position).type;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The item is looked up for every row, but only description and info holders use it; header
      // and snack alert holders have nothing to fill.
      AbstractClarificationModel item = this.items.get(position);
      if (holder instanceof NumbersViewHolder) {
         // static header, nothing to bind
      } else if (holder instanceof DescriptionViewHolder) {
         ((DescriptionViewHolder) holder).bind(item, this.onDelete);
      } else if (holder instanceof InfoViewHolder) {
         ((InfoViewHolder) holder).bind(item, this.onEdit, this.onEditMail);
      } else if (!(holder instanceof SnackAlertViewHolder)) {
         // Both button holder kinds receive the same listener, so a tap on either button kind runs
         // the one callback.
         if (holder instanceof ButtonViewHolder) {
            ((ButtonViewHolder) holder).bind(this.listener);
         } else if (holder instanceof TelephonyButtonViewHolder) {
            ((TelephonyButtonViewHolder) holder).bind(this.listener);
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
      RecyclerView.ViewHolder holder;
      // Types 1, 2 and 5 return from inside their own branches, while types 0, 3 and 4 assign
      // holder and reach the final return.
      if (viewType != 0) {
         if (viewType == 1) {
            View view = inflater.inflate(R.layout.bacl_item_description, parent, false);
            // id of the first required view that is missing from the layout
            int missingId = R.id.ic_delete;
            // Each lookup is nested inside the previous success, and missingId is updated before
            // every lookup, so the throw below names the first view that failed. For example, a
            // layout lacking movement_date stops at the third check and reports movement_date.
            ImageView icDelete = view.findViewById(missingId);
            if (icDelete != null) {
               missingId = R.id.movement_amount;
               TextView amountText = view.findViewById(missingId);
               if (amountText != null) {
                  missingId = R.id.movement_date;
                  TextView dateText = view.findViewById(missingId);
                  if (dateText != null) {
                     missingId = R.id.movement_description;
                     TextView movementDescription = view.findViewById(missingId);
                     if (movementDescription != null) {
                        missingId = R.id.movement_title;
                        TextView movementTitle = view.findViewById(missingId);
                        if (movementTitle != null) {
                           ItemDescriptionBinding binding;
                           // The root is cast to CardView, so the layout's top element must be one
                           // or a ClassCastException is thrown here.
                           binding = new ItemDescriptionBinding((CardView) view,
                               icDelete,
                               amountText,
                               dateText,
                               movementDescription,
                               movementTitle
                           );
                           Intrinsics.checkNotNullExpressionValue(binding,
                               "BaclItemDescriptionBindi…tInflater, parent, false)");

                           return new DescriptionViewHolder(
                               binding
                           );
                        }
                     }
                  }
               }
            }

            // Reached only when one of the five lookups returned null; getResourceName gives the
            // id's package:type/name form for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         if (viewType == 2) {
            View details = inflater.inflate(R.layout.bacl_item_info_clarifications, parent, false);
            // Uses the same nested lookup pattern as type 1, with four required views: icon,
            // description text, edit link and type text.
            int missingId = R.id.imageView4;
            ImageView icon = details.findViewById(missingId);
            if (icon != null) {
               missingId = R.id.tv_description_clarification;
               TextView descriptionText = details.findViewById(missingId);
               if (descriptionText != null) {
                  missingId = R.id.tv_edit;
                  TextView editLink = details.findViewById(missingId);
                  if (editLink != null) {
                     missingId = R.id.tv_type_clarification;
                     TextView tvTypeClarification = details.findViewById(missingId);
                     if (tvTypeClarification != null) {
                        ItemInfoClarificationBinding binding;
                        binding = new ItemInfoClarificationBinding((CardView) details,
                            icon,
                            descriptionText,
                            editLink,
                            tvTypeClarification
                        );
                        Intrinsics.checkNotNullExpressionValue(binding,
                            "BaclItemInfoClarificatio…tInflater, parent, false)");

                        return new InfoViewHolder(
                            binding
                        );
                     }
                  }
               }
            }

            String resourceName = details.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         if (viewType != 3) {
            // Set before the type 4 and type 5 split because both button layouts look up
            // btnContinue first.
            int missingId = R.id.btnContinue;
            if (viewType != 4) {
               if (viewType != 5) {
                  // Any type outside 0 to 5 ends here, so a new item type needs its own branch
                  // above before it can be shown.
                  throw new IllegalArgumentException("Invalid view type");
               }

               View view = inflater.inflate(R.layout.bacl_itm_btn_telephony, parent, false);
               // imageView6 and textView5 must be present, but only the root and the button are
               // kept in the binding.
               Button button = view.findViewById(missingId);
               if (button != null) {
                  missingId = R.id.imageView6;
                  ImageView imageView = view.findViewById(missingId);
                  if (imageView != null) {
                     missingId = R.id.textView5;
                     TextView textView = view.findViewById(missingId);
                     if (textView != null) {
                        ConstraintButtonBinding binding = new ConstraintButtonBinding(
                            (ConstraintLayout) view,
                            button
                        );
                        Intrinsics.checkNotNullExpressionValue(binding,
                            "BaclItmBtnTelephonyBindi…tInflater, parent, false)");
                        return new TelephonyButtonViewHolder(
                            binding
                        );
                     }
                  }
               }

               String resourceName = view.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Type 4 requires only the button, so a single lookup decides whether the row can be
            // built.
            View view = inflater.inflate(R.layout.bacl_itm_btn, parent, false);
            Button button = view.findViewById(missingId);
            if (button == null) {
               String resourceName = view.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ButtonLayoutBinding buttonBinding = new ButtonLayoutBinding((ConstraintLayout) view,
                button
            );
            Intrinsics.checkNotNullExpressionValue(buttonBinding,
                "BaclItmBtnBinding\n      …tInflater, parent, false)");
            holder = new ButtonViewHolder(
                buttonBinding
            );
         } else {
            DefaultDataBinding snackBinding;
            // Unlike the other rows, this one is inflated through data binding, so the cast needs
            // the binding made for snack_alert_abstract to be a DefaultDataBinding.
            snackBinding = (DefaultDataBinding) DataBindingUtil.inflate(inflater,
                R.layout.snack_alert_abstract,
                parent,
                false
            );
            Intrinsics.checkNotNullExpressionValue(snackBinding,
                "SnackAlertAbstractBindin…tInflater, parent, false)");
            holder = new SnackAlertViewHolder(
                snackBinding
            );
         }
      } else {
         // The header card needs tv_type_clarification to exist, but the adapter never sets
         // anything in it afterwards.
         View view = inflater.inflate(R.layout.bacl_item_nombers_clarifications, parent, false);
         TextView tvTypeClarification = view.findViewById(R.id.tv_type_clarification);
         if (tvTypeClarification == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_type_clarification);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         CardBinding cardBinding = new CardBinding((CardView) view);
         Intrinsics.checkNotNullExpressionValue(cardBinding,
             "BaclItemNombersClarifica…tInflater, parent, false)");
         holder = new NumbersViewHolder(cardBinding);
      }
      return holder;
   }

   /**
    * bind installs a fresh click listener each time, so a recycled holder never keeps the callback
    * from an earlier bind.
    */
   public static final class ButtonViewHolder extends RecyclerView.ViewHolder {

      public final ButtonLayoutBinding binding;

      public ButtonViewHolder(ButtonLayoutBinding mBinding) {
         super(mBinding.root);
         Intrinsics.checkNotNullParameter(mBinding, "mBinding");
         this.binding = mBinding;
      }

      public final void bind(Function0 listener) {
         Intrinsics.checkNotNullParameter(listener, "listener");
         this.binding.button.setOnClickListener(new InvokeClickListener(listener));
      }
   }

   public static final class InfoViewHolder extends RecyclerView.ViewHolder {

      public final ItemInfoClarificationBinding binding;

      public final void bind(AbstractClarificationModel item, Function0 edit,
          Function0 editMail) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(edit, "edit");
         Intrinsics.checkNotNullParameter(editMail, "editMail");
         TextView tvEdit = this.binding.tvEdit;
         Intrinsics.checkNotNullExpressionValue(tvEdit, "mBinding.tvEdit");
         boolean editVisibility = false;
         final boolean visibility = item.isEditVisible;

         if (visibility) {
            editVisibility = true;
         } else {
            if (visibility) {
               throw new NoWhenBranchMatchedException();
            }
         }

         // The edit link is shown only when the item's isEditVisible flag is true and is set to
         // GONE otherwise, so a hidden link takes no space.
         tvEdit.setVisibility(!editVisibility ? View.GONE : View.VISIBLE);

         TextView tvTypeClarification = this.binding.tvTypeClarification;
         Intrinsics.checkNotNullExpressionValue(tvTypeClarification,
             "mBinding.tvTypeClarification");
         tvTypeClarification.setText(item.title);
         TextView tvDescriptionClarification = this.binding.tvDescriptionClarification;
         Intrinsics.checkNotNullExpressionValue(tvDescriptionClarification,
             "mBinding.tvDescriptionClarification");
         tvDescriptionClarification.setText(item.description);
         this.binding.icon.setImageResource(item.icon);
         // Argument order matters here: editMail becomes the e-mail callback and edit the
         // fallback, and the choice between them is made at click time from the item's title.
         this.binding.tvEdit.setOnClickListener(
             new EmailClickListener(item, editMail, edit));
      }

      public InfoViewHolder(ItemInfoClarificationBinding mBinding) {
         super(mBinding.root);
         Intrinsics.checkNotNullParameter(mBinding, "mBinding");
         this.binding = mBinding;
      }
   }

   /**
    * Shows one movement row with its title, description, date, amount and a delete icon.
    */
   public static final class DescriptionViewHolder extends RecyclerView.ViewHolder {

      public final ItemDescriptionBinding binding;

      public DescriptionViewHolder(ItemDescriptionBinding mBinding) {
         super(mBinding.root);
         Intrinsics.checkNotNullParameter(mBinding, "mBinding");
         this.binding = mBinding;
      }

      public final void bind(AbstractClarificationModel item,
          Function0 delete) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(delete, "delete");
         TextView movementTitle = this.binding.titleView;
         Intrinsics.checkNotNullExpressionValue(movementTitle, "mBinding.movementTitle");
         movementTitle.setText(item.title);
         TextView movementDescription = this.binding.descriptionView;
         Intrinsics.checkNotNullExpressionValue(movementDescription,
             "mBinding.movementDescription");
         movementDescription.setText(item.description);
         TextView movementDate = this.binding.dateView;
         Intrinsics.checkNotNullExpressionValue(movementDate,
             "mBinding.movementDate");
         movementDate.setText(item.date);
         TextView movementAmount = this.binding.amountView;
         Intrinsics.checkNotNullExpressionValue(movementAmount,
             "mBinding.movementAmount");
         // Only a dollar sign is put in front of the stored amount text, so "150.00" shows as
         // "$150.00"; no number formatting is applied.
         movementAmount.setText("$" + item.amount);
         // delete is invoked with no argument, so the adapter passes no row or item to it.
         this.binding.icDelete.setOnClickListener(new CallbackClickListener(delete));
      }
   }

   /**
    * Header card row; it keeps no binding because nothing is bound into it.
    */
   public static final class NumbersViewHolder extends RecyclerView.ViewHolder {

      public NumbersViewHolder(CardBinding mBinding) {
         super(mBinding.root);
         Intrinsics.checkNotNullParameter(mBinding, "mBinding");
      }
   }

   /**
    * Snack alert row; its binding is used only for the root view.
    */
   public static final class SnackAlertViewHolder extends RecyclerView.ViewHolder {

      public SnackAlertViewHolder(DefaultDataBinding mBinding) {
         super(mBinding.getRoot());
         Intrinsics.checkNotNullParameter(mBinding, "mBinding");
      }
   }

   /**
    * Telephony button row; like ButtonViewHolder, it sets a new click listener on each bind, here
    * through ActionClickListener.
    */
   public static final class TelephonyButtonViewHolder extends RecyclerView.ViewHolder {

      public final ConstraintButtonBinding binding;

      public TelephonyButtonViewHolder(ConstraintButtonBinding mBinding) {
         super(mBinding.root);
         Intrinsics.checkNotNullParameter(mBinding, "mBinding");
         this.binding = mBinding;
      }

      public final void bind(Function0 listener) {
         Intrinsics.checkNotNullParameter(listener, "listener");
         this.binding.button.setOnClickListener(new ActionClickListener(listener));
      }
   }
}
