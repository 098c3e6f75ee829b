/*
 * Runs the identity-photo verification screen. setupViews picks a starting status from the
 * navigation arguments, applies it through updateState, and hands the view model's auth results,
 * both click targets and Back to helper classes. updateState switches the visible panels for each
 * status code, starts or cancels the shared countDownTimer, and on Accepted navigates to the done
 * screen. onImagesSelected is the picker callback: it previews small images and records their
 * resolved path in imagePath. onDestroyView cancels the timer so it cannot fire after the view is
 * gone.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.databinding.IdentityPhotoBinding
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.alretia.imgpicker.BottomSheetImagePicker
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.telnoto.app.R
import app.ui.common2.BitmapBlurrer
import app.ui.common2.ProgressRequestBody
import app.ui.common2.UriPathResolver
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.shapeDrawableToBitmap
import app.ui.common2.ViewHelper
import app.model.status.ContactType
import app.model.status.VerificationStatus
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import unnamed.VerifyUserClickListener
import app.auth.profile.HiltVerifyUserFragment
import app.auth.profile.VerifyBackPressedCallback
import app.auth.profile.VerifyUserFragmentArgs
import app.auth.profile.VerifyUserStateObserver
import app.auth.profile.VerifyUserTimer

import androidx.core.content.ContextCompat

import java.io.File

@AndroidEntryPoint
class VerifyUserFragment : HiltVerifyUserFragment<IdentityPhotoBinding>(), BottomSheetImagePicker.OnImagesSelectedListener {

    /**
     * Injected by Hilt and used only to load the picked image into the preview.
     */
    @Inject
    lateinit var requestManager: RequestManager
    val viewModel: AuthViewModel by viewModels()
    /**
     * Empty until an image passes the size check; after that it holds the path of the most
     * recently accepted image.
     */
    @JvmField
    var imagePath: String = ""
    /**
     * Status code currently applied, taken from the arguments in setupViews.
     */
    var photoState = ""
    @JvmField
    val progressListener = ProgressListener()

    companion object {
        const val LARGE_IMAGE_LIMIT_KB = 0
    }

    /**
     * Set only in the Pending branch of updateState; cancelled by NotStarted, Rejected and
     * onDestroyView, and nulled in onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null
    override fun setupViews() {
        viewDataBinding.apply {
            lifecycleOwner = this@VerifyUserFragment
        }
        // When needRefresh is true the passed status is ignored: the screen restarts at NotStarted
        // and ContactType.Identity is posted on the default EventBus.
        if (VerifyUserFragmentArgs.fromBundle(requireArguments()).needRefresh) {
            photoState = VerificationStatus.NotStarted.code
            EventBus.getDefault().post(ContactType.Identity)
        } else {
            photoState = VerifyUserFragmentArgs.fromBundle(requireArguments()).setStatePhoto
        }
        updateState(photoState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next setupViews.
        viewModel.authResult.observe(viewLifecycleOwner, VerifyUserStateObserver(this))
        viewDataBinding.btnContinue.setOnClickListener(
            VerifyUserClickListener(
                0,
                this
            )
        )
        viewDataBinding.clPickImage.setOnClickListener(
            VerifyUserClickListener(
                1,
                this
            )
        )
        // The callback is created enabled and is scoped to the view lifecycle, so it stops
        // intercepting Back once the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, VerifyBackPressedCallback(this, true))
        ViewHelper.hideKeyboard(this)
    }

    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        // Each Uri is handled in turn, so with several accepted images the preview and imagePath
        // end up holding the last one.
        uris.forEach {
            // The size is read from the raw Uri path; the non-null assertion throws if the Uri has
            // no path.
            val file = File(it.path!!)
            // Integer division rounds down: 1,048,575 bytes gives 1023 and is accepted, while
            // 1,048,576 bytes gives 1024 and is rejected.
            val fileSizeInKB = file.length() / 1024
            // Only images under 1024 KB are accepted
            if (fileSizeInKB < 1024 && Build.VERSION.SDK_INT >= 19) {
                viewDataBinding.ivImage.visibility = View.VISIBLE
                requestManager.load(it).apply(RequestOptions().transform(RoundedCorners(20))).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewDataBinding.ivImage)
                imagePath = UriPathResolver.getPathFromUri(requireActivity(), it).toString()
            } else {
                with(ViewHelper) {
                    requireContext().customToast(resources.getString(R.string.error_large_image))
                }
            }
        }
    }

    override val layoutResource: Int get() {
        return R.layout.fragment_verify_user
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }


    class ProgressListener : ProgressRequestBody.ProgressListener {
        override fun onProgress(progress: Int) {
            Log.e("VerifyUserFragment", "onUpdating: progress $progress")
        }
    }

    /**
     * The blurred background is rebuilt from the drawable on every call, whatever the state.
     */
    fun updateState(state: String) {
        val blurredIcon = BitmapBlurrer.blurBitmap(
            requireActivity(),
            ContextCompat.getDrawable(requireActivity(), R.drawable.img_blur_photo)!!.shapeDrawableToBitmap()
        )
        val viewFlipper = viewDataBinding.vfStateIdentityPhoto
        when {
            state == VerificationStatus.Pending.code -> {
                viewDataBinding.apply {
                    cvBlur.visibility = View.VISIBLE
                    viewFlipper.displayedChild = 1
                    vsSendPhoto.visibility = View.GONE
                    // The old timer is cancelled before a new one is assigned, so repeated Pending
                    // updates never leave two timers running.
                    countDownTimer?.cancel()
                    countDownTimer = VerifyUserTimer(
                        this@VerifyUserFragment, 10_000,
                        1000
                    ).start()
                }
            }
            // NotStarted and Rejected are handled the same way: the timer stops, the blur card
            // hides and the send-photo panel shows again.
            state == VerificationStatus.NotStarted.code -> {
                countDownTimer?.cancel()
                viewDataBinding.apply {
                    cvBlur.visibility = View.GONE
                    vsSendPhoto.visibility = View.VISIBLE
                }
            }
            state == VerificationStatus.Rejected.code -> {
                countDownTimer?.cancel()
                viewDataBinding.apply {
                    cvBlur.visibility = View.GONE
                    vsSendPhoto.visibility = View.VISIBLE
                }
            }
            // Accepted leaves the timer untouched and navigates away with an empty Bundle; a code
            // that matches no branch changes nothing but the background.
            state == VerificationStatus.Accepted.code -> {
                val goToAcceptPage =
                    R.id.action_verifyUserFragment_to_doneAuthFragment
                findNavController().navigate(goToAcceptPage, Bundle())
            }
        }
        // Runs after the when in every case, including after the Accepted navigation.
        viewFlipper.background = BitmapDrawable(viewFlipper.resources, blurredIcon)
    }
}
