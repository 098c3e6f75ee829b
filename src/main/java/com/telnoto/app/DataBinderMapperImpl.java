/*
 * Resolves an inflated layout's root view to its generated ViewDataBinding. It first translates an
 * Android layout resource id into a dense local index from 1 to 55, then switches on that index.
 * The static table layoutIds is filled once when the class loads and is shared by getDataBinder
 * and getLayoutId, so a layout must be entered there before either method will recognise it.
 * getDataBinder checks the root view's tag against the one expected "layout/<name>_0" string for
 * that index and builds the matching binding, throwing when the tag is missing or different.
 * getLayoutId turns such a tag back into a resource id through reflection on R.layout, and
 * collectDependencies supplies one more mapper, the library's base adapters mapper.
 */
package com.telnoto.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AccountFragmentBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AuthStepBinding;
import app.databinding.CardsFragmentBinding;
import app.databinding.ChangePasswordFragmentBinding;
import app.databinding.CodeInputBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ContainerFragmentBinding;
import app.databinding.ContainerFragmentBinding2;
import app.databinding.CoinItemBinding;
import app.databinding.CryptoListBinding;
import app.databinding.CryptoListBinding2;
import app.databinding.DeleteItemBinding;
import app.databinding.EmailVerifyBinding;
import app.databinding.FavoriteItemBinding;
import app.databinding.FavoriteListBinding;
import app.databinding.FooterBindingImpl;
import app.databinding.HomeTabsBinding;
import app.databinding.IdentityFormBinding;
import app.databinding.IdentityPhotoBindingImpl;
import app.databinding.IbanNumberFragmentBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainNavBinding;
import app.databinding.MobileInputBinding;
import app.databinding.NavHostBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationListBinding;
import app.databinding.NewsItemBinding;
import app.databinding.OrderFormBinding;
import app.databinding.OrdersBinding;
import app.databinding.OrdersBinding2;
import app.databinding.OtpBindingImpl;
import app.databinding.OtpVerifyBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.RecoverPasswordBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RedirectToBankBinding;
import app.databinding.SearchListBinding;
import app.databinding.SendPhotoBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SignUpBindingImpl;
import app.databinding.SpinnerFragmentBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TabsBinding;
import app.databinding.TitleListBinding;
import app.databinding.TradingViewBinding;
import app.databinding.WalletBinding;
import app.databinding.WalletBinding2;
import app.databinding.WalletItemBinding;
import app.databinding.WalletLayoutBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WithdrawFormBinding;
import app.databinding.WithdrawFragmentBinding;
import app.shared.util.text.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state, since every method reads only the static layoutIds table or builds new
 * objects, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray layoutIds = new SparseIntArray(55);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and both getDataBinder treat
    // 0 as "not in this table". The numbering runs from 1 to 55 with no gaps. Each index must
    // match exactly one case in getDataBinder.
    layoutIds.put(R.layout.activity_account_child, 1);
    // Each index here is tied to the case of the same number in getDataBinder, not to the order of
    // these lines. For example, moving activity_main to index 3 would make a lookup land on case
    // 3, compare "layout/activity_markets_0" with the root's tag "layout/activity_main_0", and
    // throw IllegalArgumentException.
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_markets, 3);
    layoutIds.put(R.layout.activity_payment_result, 4);
    layoutIds.put(R.layout.activity_profile, 5);
    layoutIds.put(R.layout.activity_settings, 6);
    layoutIds.put(R.layout.activity_signup, 7);
    layoutIds.put(R.layout.activity_splash, 8);
    layoutIds.put(R.layout.activity_trade_child, 9);
    layoutIds.put(R.layout.activity_trades, 10);
    layoutIds.put(R.layout.activity_wallet_child, 11);
    layoutIds.put(R.layout.custom_sp, 12);
    layoutIds.put(R.layout.fragment_account, 13);
    layoutIds.put(R.layout.fragment_address, 14);
    layoutIds.put(R.layout.fragment_auth, 15);
    layoutIds.put(R.layout.fragment_crypto_deposit, 16);
    layoutIds.put(R.layout.fragment_crypto_withdraw, 17);
    layoutIds.put(R.layout.fragment_currency_selection, 18);
    // SparseIntArray.put replaces any earlier value for the same key, so listing one layout twice
    // would keep only its later index and leave the case for the earlier index unreachable.
    layoutIds.put(R.layout.fragment_deposit_history, 19);
    layoutIds.put(R.layout.fragment_done_auth, 20);
    layoutIds.put(R.layout.fragment_email_verify, 21);
    layoutIds.put(R.layout.fragment_fav_list, 22);
    layoutIds.put(R.layout.fragment_forget_password, 23);
    layoutIds.put(R.layout.fragment_identity_bank, 24);
    layoutIds.put(R.layout.fragment_identity_card, 25);
    layoutIds.put(R.layout.fragment_login, 26);
    layoutIds.put(R.layout.fragment_market_general, 27);
    layoutIds.put(R.layout.fragment_market_middle, 28);
    layoutIds.put(R.layout.fragment_market_price_list, 29);
    layoutIds.put(R.layout.fragment_markets, 30);
    layoutIds.put(R.layout.fragment_mobile_verify, 31);
    layoutIds.put(R.layout.fragment_my_single_wallet, 32);
    layoutIds.put(R.layout.fragment_my_wallets, 33);
    layoutIds.put(R.layout.fragment_notification, 34);
    layoutIds.put(R.layout.fragment_order_history, 35);
    layoutIds.put(R.layout.fragment_profile, 36);
    layoutIds.put(R.layout.fragment_resset_password, 37);
    layoutIds.put(R.layout.fragment_rial_deposit, 38);
    layoutIds.put(R.layout.fragment_rial_withdraw, 39);
    layoutIds.put(R.layout.fragment_send_email, 40);
    layoutIds.put(R.layout.fragment_send_mobile, 41);
    layoutIds.put(R.layout.fragment_single_market, 42);
    layoutIds.put(R.layout.fragment_single_notification, 43);
    layoutIds.put(R.layout.fragment_trades, 44);
    layoutIds.put(R.layout.fragment_transaction_list, 45);
    layoutIds.put(R.layout.fragment_verify_user, 46);
    layoutIds.put(R.layout.item_bank_profile, 47);
    layoutIds.put(R.layout.item_card, 48);
    layoutIds.put(R.layout.item_iban, 49);
    layoutIds.put(R.layout.item_list_settings, 50);
    layoutIds.put(R.layout.item_market_price, 51);
    layoutIds.put(R.layout.item_markets, 52);
    layoutIds.put(R.layout.item_notification, 53);
    layoutIds.put(R.layout.item_wallet, 54);
    // The capacity of 55 given to the array equals the number of entries. Adding a layout beyond
    // it still works, since SparseIntArray grows, but the new index also needs a case in getDataBinder.
    layoutIds.put(R.layout.sign_up_fragment, 55);
  }

  /**
   * The data binding library calls this to learn which other mappers to consult alongside this
   * one; here there is exactly one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added, and a fresh list is built on every call,
    // so a caller may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has three outcomes for a single root: null when layoutId is not in layoutIds, an exception
   * when the root's tag is null or not the exact expected string, and otherwise a new binding
   * built over the view. Nothing is cached, so two calls with the same view construct two separate
   * binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys. Any id that was never put in
    // the table yields 0, skips the whole block, and returns null at the end of the method.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before either switch, because every case compares against it. For a
      // known layout, a root without a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException, so a caller that catches
        // only the wrong-tag exception will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers indices 1 to 50 and has no default. Indices 51 to 55 match no case here
      // and fall through to the second switch below. A new index needs its case in one of the two
      // switches, or getDataBinder returns null for it without any error.
      switch(localizedLayoutId) {
        case  1: {
          // The constant string is the receiver of equals and the comparison is exact and
          // case-sensitive. A tag that is not a String, such as an Integer, simply fails the match
          // and reaches the throw below.
          if ("layout/activity_account_child_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          // Every case ends in either a return or a throw, never a break, so no case falls into
          // the next one. Once an index matches a case in this switch, the second switch is never
          // reached.
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_account_child is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        // Only the "layout/" prefix and the "_0" suffix are accepted. A root tagged
        // "layout-land/activity_markets_0", from a qualified resource folder, is rejected here
        // with IllegalArgumentException even though it names the same layout.
        case  3: {
          if ("layout/activity_markets_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_markets is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new PaymentStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_payment_result is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ContainerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_profile is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new NavHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_signup is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_splash_0".equals(tag)) {
            // The binding class is picked only by this case, and its name need not resemble the
            // layout's name, as activity_splash yielding FooterBindingImpl shows. Changing which
            // class a case builds changes what callers of this layout receive.
            return new FooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_trade_child_0".equals(tag)) {
            return new ContainerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_trade_child is invalid. Received: ", tag));
        }
        // Double-digit cases follow the same pattern as the single-digit ones: an exact tag match
        // builds the binding, and anything else throws with a message built from the layout name
        // and the received tag.
        case  10: {
          if ("layout/activity_trades_0".equals(tag)) {
            return new TradingViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_trades is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_wallet_child_0".equals(tag)) {
            return new ContainerFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for activity_wallet_child is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/custom_sp_0".equals(tag)) {
            return new SpinnerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for custom_sp is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_account is invalid. Received: ", tag));
        }
        // The view passed in is handed to the binding constructor unchanged. Which child views the
        // binding expects inside it is decided by that class, not checked here.
        case  14: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new AddressFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_address is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new AuthStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_auth is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_crypto_deposit_0".equals(tag)) {
            return new WalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_crypto_deposit is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_crypto_withdraw_0".equals(tag)) {
            return new WithdrawFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_crypto_withdraw is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_currency_selection_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_currency_selection is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_deposit_history_0".equals(tag)) {
            return new RecyclerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_deposit_history is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_done_auth_0".equals(tag)) {
            return new SendPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_done_auth is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_email_verify_0".equals(tag)) {
            return new OtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_email_verify is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_fav_list_0".equals(tag)) {
            return new FavoriteListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_fav_list is invalid. Received: ", tag));
        }
        // The layout name in the expected tag must be spelled exactly as the resource is named,
        // for this case "fragment_forget_password", or every lookup of this index throws.
        case  23: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new RecoverPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_forget_password is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_identity_bank_0".equals(tag)) {
            return new CardsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_identity_bank is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_identity_card_0".equals(tag)) {
            return new IdentityFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_identity_card is invalid. Received: ", tag));
        }
        // Worked example: R.layout.fragment_login is stored as 26. Calling getDataBinder with that id and a
        // root tagged "layout/fragment_login_0" returns a LoginFragmentBinding. The same id with
        // the tag "layout/fragment_login_1" throws IllegalArgumentException.
        case  26: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_market_general_0".equals(tag)) {
            return new TabbedPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_market_general is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_market_middle_0".equals(tag)) {
            return new HomeTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_market_middle is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_market_price_list_0".equals(tag)) {
            return new CryptoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_market_price_list is invalid. Received: ", tag));
        }
        // Cases 29 and 30 build two different classes, CryptoListBinding and CryptoListBinding2.
        // Which one a layout gets is fixed only by its index in layoutIds.
        case  30: {
          if ("layout/fragment_markets_0".equals(tag)) {
            return new CryptoListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_markets is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_mobile_verify_0".equals(tag)) {
            return new OtpVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_mobile_verify is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_my_single_wallet_0".equals(tag)) {
            return new WalletBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_my_single_wallet is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_my_wallets_0".equals(tag)) {
            return new WalletLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_my_wallets is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new NotificationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_notification is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new OrdersBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_order_history is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new PersonalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_profile is invalid. Received: ", tag));
        }
        // The tag text "fragment_resset_password" must match the resource name exactly as spelled,
        // so renaming the layout file requires changing both the layoutIds entry and this string.
        case  37: {
          if ("layout/fragment_resset_password_0".equals(tag)) {
            return new ChangePasswordFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_resset_password is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_rial_deposit_0".equals(tag)) {
            return new RedirectToBankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_rial_deposit is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_rial_withdraw_0".equals(tag)) {
            return new WithdrawFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_rial_withdraw is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_send_email_0".equals(tag)) {
            return new EmailVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_send_email is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_send_mobile_0".equals(tag)) {
            return new MobileInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_send_mobile is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_single_market_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_single_market is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_single_notification_0".equals(tag)) {
            return new NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_single_notification is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_trades_0".equals(tag)) {
            return new OrderFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_trades is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_transaction_list_0".equals(tag)) {
            return new OrdersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_transaction_list is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_verify_user_0".equals(tag)) {
            return new IdentityPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for fragment_verify_user is invalid. Received: ", tag));
        }
        // From index 47 onward the table holds the item_ layouts. Their binding is built the same
        // way, once per call, for every view passed in.
        case  47: {
          if ("layout/item_bank_profile_0".equals(tag)) {
            return new DeleteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_bank_profile is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/item_card_0".equals(tag)) {
            return new CodeInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_card is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/item_iban_0".equals(tag)) {
            return new IbanNumberFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_iban is invalid. Received: ", tag));
        }
        // Case 50 is the last case of the first switch. For any index from 1 to 50, control leaves
        // this method inside that switch by either a return or a throw.
        case  50: {
          if ("layout/item_list_settings_0".equals(tag)) {
            return new TitleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_list_settings is invalid. Received: ", tag));
        }
      }

      // Reached only for indices no case above handled, which with the current table means 51 to
      // 55.
      switch (localizedLayoutId) {
        case  51: {
          // Cases in this second switch repeat the same rule as the first: an exact
          // "layout/<name>_0" match builds the binding, and any other non-null tag throws.
          if ("layout/item_market_price_0".equals(tag)) {
            return new FavoriteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_market_price is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/item_markets_0".equals(tag)) {
            return new CoinItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_markets is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_notification is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new WalletItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for item_wallet is invalid. Received: ", tag));
        }
        // Index 55 is the highest stored in layoutIds, so with the current table this is the last
        // index that can match.
        case  55: {
          if ("layout/sign_up_fragment_0".equals(tag)) {
            return new SignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(EditTextHelper.concat("The tag for sign_up_fragment is invalid. Received: ", tag));
        }
        // Every index now stored in layoutIds has a case in one of the two switches. This default
        // therefore runs only for a positive index that has no case.
        default:
          return null;
      }
    }

    // Reached only when layoutId was absent from layoutIds and the lookup gave 0. A negative index
    // cannot occur, because every value put in the table is positive.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = this.layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root in the array has its tag checked. For a known layout, a missing tag
      // there throws, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" of a layout in layoutIds, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Together these checks guarantee a length of at least 9, since "layout/" has 7 characters,
    // "_0" has 2, and the two cannot overlap. That keeps substring(7, length - 2) below from ever
    // getting a start index past its end.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // For example, "layout/fragment_login_0" has length 23, so substring(7, 21) gives
      // "fragment_login". getField then finds the public static field R.layout.fragment_login, and
      // getInt(null) reads its value because the field is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A tag that names a real layout missing from layoutIds still returns 0. This matches
      // getDataBinder, which returns null for the same id.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * These layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, for example 1, returns null, so a caller gets no name for it.
    return localId == 0 ? "_all" : null;
  }
}
