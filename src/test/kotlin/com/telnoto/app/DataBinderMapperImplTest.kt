/*
 * Checks that the generated data-binding mapper maps each layout it knows to the expected binding
 * class. For every entry of DataBinderMapperImpl.layoutIds, it inflates the layout through
 * DataBindingUtil and compares the binding's class with the entry of expected at that index. A
 * themed AppCompatActivity supplies the inflater and a fragment manager. Its factory replaces the
 * app's own fragments, so layouts that host navigation graphs inflate without the app's
 * Application.
 */
package com.telnoto.app

import android.app.Application
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    /** The binding class of each layout, by the mapper's own index (1 to 55). */
    private val expected = listOf(
        ContainerBinding::class, MainNavBinding::class, TabsBinding::class, PaymentStatusBinding::class,
        ContainerFragmentBinding::class, SettingsBinding::class, NavHostBindingImpl::class, FooterBindingImpl::class,
        ContainerBinding2::class, TradingViewBinding::class, ContainerFragmentBinding2::class, SpinnerFragmentBinding::class,
        AccountFragmentBinding::class, AddressFormBinding::class, AuthStepBinding::class, WalletBinding::class,
        WithdrawFormBinding::class, SearchListBinding::class, RecyclerScreenBinding::class, SendPhotoBindingImpl::class,
        OtpBindingImpl::class, FavoriteListBinding::class, RecoverPasswordBinding::class, CardsFragmentBinding::class,
        IdentityFormBinding::class, LoginFragmentBinding::class, TabbedPagerBinding::class, HomeTabsBinding::class,
        CryptoListBinding::class, CryptoListBinding2::class, OtpVerifyBinding::class, WalletBinding2::class,
        WalletLayoutBindingImpl::class, NotificationListBinding::class, OrdersBinding2::class, PersonalInfoBinding::class,
        ChangePasswordFragmentBinding::class, RedirectToBankBinding::class, WithdrawFragmentBinding::class,
        EmailVerifyBinding::class, MobileInputBinding::class, WebViewBinding::class, NotificationItemBinding::class,
        OrderFormBinding::class, OrdersBinding::class, IdentityPhotoBindingImpl::class, DeleteItemBinding::class,
        CodeInputBinding::class, IbanNumberFragmentBinding::class, TitleListBinding::class, FavoriteItemBinding::class,
        CoinItemBinding::class, NewsItemBinding::class, WalletItemBinding::class, SignUpBindingImpl::class
    )

    @Test
    fun everyMappedLayoutInflatesToItsBindingClass() {
        // A themed FragmentActivity, since five layouts host a NavHostFragment in a FragmentContainerView.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_OMPTheme) }.create().get()
        // The graphs' start screens are the app's Hilt fragments, unusable under this plain Application: plain fragments stand in.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any class whose name starts with the app's package prefix becomes a bare Fragment;
            // library fragments such as NavHostFragment are built as usual.
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name.startsWith("com.telnoto.")) Fragment() else super.instantiate(loader, name)
        }
        val inflater = activity.layoutInflater
        // layoutIds is a sparse array keyed by layout resource id, whose values are the mapper's
        // 1-based indices.
        val layouts = DataBinderMapperImpl.layoutIds
        // Fails if a layout is added to or dropped from the mapper without expected being updated
        // to match.
        assertEquals(expected.size, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = activity.resources.getResourceEntryName(layouts.keyAt(i))
            // Inflated with no parent and attachToParent false, so no container view is needed.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), null as ViewGroup?, false)
            // Index 1 reads expected[0], index 55 reads expected[54]; the resource entry name in
            // the message names the failing layout.
            assertEquals(name, expected[layouts.valueAt(i) - 1].java, binding.javaClass)
        }
    }
}
