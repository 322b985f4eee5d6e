/*
 * Routes clicks from many screens through one View.OnClickListener: the id passed to the
 * constructor picks a branch in onClick, and that branch casts target to the type of its screen
 * and runs the action. Most branches hand the work to the target's view model, fragment or
 * activity. The card branch picks between clearing the details, a biometric prompt, a password
 * dialog and a refresh. The transfer branch writes the ticket view to a JPEG and shares it through
 * a FileProvider URI, and the beneficiary branch checks the percentage split before saving. Only
 * id and target are stored, so one instance can handle repeated clicks.
 */
package com.telrofen.welcome_sdk.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import app.presentation.account.SaveBeneficiariesLauncher
import beneficiary.BeneficiaryAdapter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest
import com.zennetra.android_app.presentation.ui.card.CardFragment
import com.zennetra.android_app.presentation.ui.identity.address.AddressConfirmFragment
import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.MenuContractsFragment
import com.zennetra.android_app.presentation.ui.inside.menu.MenuPrivacyFragment
import com.zennetra.android_app.presentation.ui.listStock.DetailListStocksFragment
import com.zennetra.android_app.presentation.ui.profile.ConfirmEmailFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailRecurrentAction
import com.zennetra.android_app.presentation.ui.trading.dialog.TermsOrderTypeDialog
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.InfoBottomSheet
import com.zennetra.android_app.presentation.ui.transfer.TransferActivity
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment
import com.zennetra.android_app.presentation.ui.web.WebViewActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.showResourceAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.AbstractFormBinding
import app.ui.binding.ListHeaderBinding2
import app.ui.binding.LottieToolbarBinding
import java.io.File
import java.io.FileOutputStream

/**
 * One listener serves many screens: `id` picks the action, and `target` must be the type that branch
 * casts to, or the click throws ClassCastException. Any `id` outside 0..13 treats `target` as a
 * BeneficiaryAdapter.
 */
class ScreenClickActions(
    @JvmField val id: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // The activity and the clicked view go to the activity's static handler, and
                // nothing else happens in this branch.
                val activity = target as BaseActivity
                BaseActivity.y(activity, v)
            }
            1 -> {
                val fragment = target as VideoRecordingFragment
                VideoRecordingFragment.K(fragment, v)
            }
            2 -> {
                val fragment = target as VideoConferenceChatFragment
                VideoConferenceChatFragment.r(fragment, v)
            }
            3 -> {
                val fragment = target as CardFragment
                // When details are already shown, a click hides them by setting the details
                // LiveData to null.
                if (fragment.hasDetails) {
                    fragment.viewModel.cardDetailsLiveData.setValue(null)
                } else {
                    val cardStatus = fragment.viewModel.cardStatusSource.data().value
                    // A missing card status counts as needing a password, so the click never skips
                    // the unlock step just because the status has not loaded yet.
                    val hasPassword = cardStatus?.requestPasswordForDetails ?: true
                    if (hasPassword) {
                        val fusedEnabled = fragment.viewModel.settingsSource.data().value
                        // A missing settings value counts as disabled, so the click falls back to
                        // the password dialog instead of the biometric prompt.
                        val active = fusedEnabled ?: false
                        if (active) {
                            BiometricPasswordHelper.showBiometricPrompt(
                                fragment.requireActivity(),
                                title = fragment.getString(R.string.alert_title_unlock_card),
                                subtitle = fragment.getString(R.string.alert_msg_unlock_card),
                                negativeText = fragment.getString(R.string.bt_cancel),
                                callback = CardFragment.FingerprintResultHandler(fragment)
                            )
                        } else {
                            // The password dialog is the path used when biometrics are not active.
                            fragment.showCardPasswordDialog()
                        }
                    } else {
                        // Cards that need no password skip unlocking and only refresh movements.
                        fragment.viewModel.refreshMovements()
                    }
                }
            }
            4 -> {
                val fragment = target as AddressConfirmFragment
                // The first value of each Pair is a fixed slot index from 0 to 7, matched in order
                // with zip code, state, city, colony, street, exterior number, interior number and
                // reference. Each text is trimmed before it is sent.
                fragment.viewModel.value.saveAddress(
                    fragment.address.value,
                    Pair(0, fragment.binding.zipCode.trimmedText),
                    Pair(1, fragment.binding.state.trimmedText),
                    Pair(2, fragment.binding.city.trimmedText),
                    Pair(3, fragment.binding.colony.trimmedText),
                    Pair(4, fragment.binding.street.trimmedText),
                    Pair(5, fragment.binding.extNum.trimmedText),
                    Pair(6, fragment.binding.intNum.trimmedText),
                    Pair(7, fragment.binding.reference.trimmedText)
                )
            }
            5 -> {
                val fragment = target as MenuContractsFragment
                // A fixed, percent-encoded PDF address is wrapped in a document-viewer URL and
                // opened in the app's web view activity.
                WebViewActivity.open(
                    fragment.requireActivity(),
                    "https://docs.google.com/viewer?url=https://portal.example/documents/Marco_General_de_Actuaci%C3%B3n.pdf"
                )
            }
            6 -> {
                val fragment = target as MenuPrivacyFragment
                // The back press is forwarded to the host activity, which handles it as the system
                // back action would.
                fragment.requireActivity().onBackPressed()
            }
            7 -> {
                val fragment = target as DetailListStocksFragment
                fragment.openEditor()
            }
            8 -> {
                val fragment = target as ConfirmEmailFragment
                fragment.viewModel.requestCode(fragment.email)
            }
            9 -> {
                val activity = target as CompanyDetailActivity
                // A new CompanyDetailRecurrentAction bound to this activity is built for each
                // click and given to checkBuyAllowed.
                activity.checkBuyAllowed(CompanyDetailRecurrentAction(activity))
            }
            10 -> {
                val dialog = target as TermsOrderTypeDialog
                dialog.dismiss()
            }
            11 -> {
                val fragment = target as TradingFinancialInstrumentsFragment
                val title = fragment.getString(R.string.trading_financial_instruments_info_title)
                val subtitle = fragment.getString(R.string.trading_financial_instruments_info)
                val sheet = InfoBottomSheet()
                // The sheet receives its texts as arguments under the keys title and subtitle, set
                // before show() is called.
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("subtitle", subtitle)
                sheet.arguments = bundle
                // The child fragment manager ties the sheet to this fragment, and the tag lets it
                // be looked up later.
                sheet.show(fragment.getChildFragmentManager(), "InfoBottomSheet")
            }

            12 -> {
                val activity = target as TransferActivity

                // The binding is cast to LottieToolbarBinding, so any other binding type throws
                // here; the ticket view's root is the image that gets shared.
                val v1 = (activity.binding as LottieToolbarBinding).ticket.root
                // The drawing cache has to be on before getDrawingCache() returns the view's
                // pixels.
                v1.setDrawingCacheEnabled(true)

                //Obtiene un mapa de bits de la vista almacena en caché
                val bitmap: Bitmap = Bitmap.createBitmap(v1.getDrawingCache())
                // The cache is turned off again once the bitmap has been built from it.
                v1.setDrawingCacheEnabled(false)
                // getExternalFilesDir can return null, which leaves extStorageDirectory null; File
                // with a null parent then resolves the name against the working directory.
                val extStorageDirectory: String? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.toString()
                // The current time is put in the name so each share gets its own directory, for
                // example share_image_1700000000000.jpg, with shareDetail.jpeg inside it.
                val folder = File(extStorageDirectory, "share_image_" + System.currentTimeMillis() + ".jpg")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folder, "shareDetail.jpeg")
                try {
                    val outputStream = FileOutputStream(file)
                    val quality = 85
                    // JPEG quality 85 trades some detail for a smaller file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                    outputStream.flush()
                    outputStream.close()
                } catch (e: Exception) {
                    // A failed write shows an error alert and returns before any Intent is built,
                    // so nothing is shared.
                    e.printStackTrace()
                    AndroidUiUtils.showAlertDialogDefaults(
                        activity,
                        "No se puede compartir la transferencia",
                        SimpleAlertDialog.AlertType.ERROR
                    )
                    return
                }

                // The authority is the package name plus .provider. It has to match a FileProvider
                // declared in the manifest whose paths include this directory, or getUriForFile
                // throws.
                val myImageStream: Uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file)

                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "image/jpg"
                // The read grant lets the app the user picks open the content URI without its own
                // storage access.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "")
                // The content URI is sent as EXTRA_STREAM, with an empty subject and empty text.
                sharingIntent.putExtra(Intent.EXTRA_STREAM, myImageStream)
                try {
                    // The chooser lets the user pick a target app each time; when no activity can
                    // handle the Intent, the catch below shows the same error alert.
                    activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.box_share)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    AndroidUiUtils.showAlertDialogDefaults(
                        activity,
                        "No se puede compartir la transferencia",
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }
            }

            13 -> {
                val fragment = target as AccountBeneficiariesFragment
                // While the header icon is shown, a click opens the create-beneficiary screen
                // instead of validating.
                if ((fragment.binding as ListHeaderBinding2).showIcon == true) {
                    fragment.openCreateBeneficiary()
                } else {
                    // The header title shows the share still unassigned: a total of 70 gives 30%,
                    // and a total of 100 gives 0%.
                    val totalPercentage = fragment.adapter.totalPercentage()
                    (fragment.binding as ListHeaderBinding2).setTitle("${100 - totalPercentage}%")
                    when {
                        // The checks run in order: an empty list shows the empty error first, and
                        // any total other than 100 shows the sum error.
                        fragment.adapter.beneficiaries.isEmpty() ->
                            fragment.showResourceAcceptDialog(R.string.beneficiary_empty_error)

                        totalPercentage != 100 ->
                            fragment.showResourceAcceptDialog(R.string.beneficiary_sum_error)

                        // Saving needs a total of exactly 100 and at most four beneficiaries. With
                        // a total of 100 and five or more, no branch matches and nothing happens.
                        fragment.adapter.totalPercentage() == 100 && fragment.adapter.beneficiaries.size <= 4 -> {
                            val request = BeneficiariesRequest(fragment.adapter.beneficiaries)
                            val viewModel = fragment.viewModel
                            // The launcher receives the view model, whether the header icon was
                            // showing, and the request holding the current beneficiary list.
                            viewModel.execute(SaveBeneficiariesLauncher(viewModel, (fragment.binding as ListHeaderBinding2).showIcon == true, request))
                        }
                    }
                }
            }
            else -> {
                // Every id outside 0..13 ends up here, so target must then be a
                // BeneficiaryAdapter.
                val adapter = target as BeneficiaryAdapter
                // The safe call makes the click do nothing when no onAddBeneficiary callback is
                // set.
                adapter.onAddBeneficiary?.invoke()
            }
        }
    }
}
