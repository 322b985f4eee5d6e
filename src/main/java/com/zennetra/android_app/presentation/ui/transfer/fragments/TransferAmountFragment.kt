/*
 * Collects a transfer amount from a numeric keypad, has the view model validate it, and navigates
 * to the favourites or destination screen once validation reports Empty. Keypad digits build up in
 * a string buffer that is read as cents, and every read through getAmount also updates the amount
 * field. The send, favorites and next clicks set isNavigate and destination before calling
 * validateAmount, and the uiState observer uses those two fields when Empty arrives. In the
 * deposit flow, the balance observer supplies maxAmount, which caps the amount the next button
 * accepts.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.PriceBinding
import app.finance.NavigationRequest
import app.finance.NavigationStep
import formatting.format
import keyboard.ClickDispatcher
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeScanClickActions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.transfer.TransferAmountViewModel

/**
 * Fragment でユーザーが送金金額を入力し、バリデーションを経て
 * お気に入り設定 or 送金検索画面へ遷移させる。
 */
class TransferAmountFragment :
    BaseFragment<PriceBinding>(R.layout.fragment_amount) {

    /* ---------- ViewModel ---------- */
    internal val viewModel: TransferAmountViewModel by viewModel()

    /* ---------- 内部状態 ---------- */
    internal var amount   = 0.0          // 入力済み金額
    /**
     * Stays 0.0 until the balance observer fires, so in the deposit flow any positive amount
     * counts as over the limit until then.
     */
    private var maxAmount= 0.0          // 0: 残高取得前
    private var fromDeposit    = false  // 入金フローかどうか
    /**
     * Click listeners set this before validation and the Empty branch clears it, so an Empty state
     * with no pending click navigates nowhere.
     */
    internal var isNavigate = false      // 遷移リクエスト中か
    /**
     * Read only in the Empty branch while isNavigate is true, and every listener that sets
     * isNavigate also assigns this first.
     */
    internal lateinit var destination: Destination

    /**
     * Holds typed digits only, read as cents: "1234" shows as 12.34.
     */
    private val buffer = StringBuffer() // 数字キーによる入力バッファ

    /* ---------------------------------------------------------------------
     * ライフサイクル: onViewCreated
     * ------------------------------------------------------------------ */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // TransferCacaoActivity 経由か判定して EXTRA を取得
        val bankActivity = activity as? TransferCacaoActivity
        // The deposit flag is read only when the host is TransferCacaoActivity; any other host
        // keeps false.
        bankActivity?.intent?.let { intent ->
            fromDeposit = intent.getBooleanExtra("EXTRA_FROM_DEPOSIT", false)
        }

        // 描画系初期化
        binding.selected = fromDeposit // 選択済み状態 UI にバインディング
        // Restores the displayed amount when the view is recreated but this fragment instance, and
        // so its buffer, survives.
        if (buffer.isNotEmpty()) binding.price = getAmount() // 既存入金額を復元
    }

    /* ---------------------------------------------------------------------
     * 各種リスナー／オブザーバ登録
     * ------------------------------------------------------------------ */
    override fun setupViews() {

        /* 次へボタンの初期 disable */
        if (getAmount() == 0.0) binding.next.disableButton()

        /* 数字キーパッド */
        ClickDispatcher(binding.keyboard, false, false) { ev ->
            binding.symbol = null                              // エラー表示などをクリア

            // TextClick appends a digit and ButtonClick acts as backspace; each refreshes price
            // through getAmount, which also updates amount.
            when (ev) {
                is ClickDispatcher.ClickEvent.TextClick     -> {
                    // Caps input at 11 digits, so the largest value is 99999999999, shown as
                    // 999999999.99.
                    if (buffer.length < 11) {                 // 文字数上限
                        buffer.append(ev.text)
                        binding.price = getAmount()
                    }
                }
                is ClickDispatcher.ClickEvent.ButtonClick   -> {
                    // Backspace on an empty buffer leaves everything unchanged.
                    if (buffer.isNotEmpty()) {                // バックスペース
                        buffer.deleteCharAt(buffer.length - 1)
                        binding.price = getAmount()
                    }
                }
            }

            /* 入金フロー時のみ最大金額チェック */
            if (fromDeposit) {
                // Outside the deposit flow this block is skipped, so the keypad never changes the
                // next button there. Example: maxAmount 50.0 and buffer "5001" give 50.01, which
                // turns the texts red and disables next.
                if (getAmount() > maxAmount) {
                    binding.valueView.setTextColor(ContextCompat.getColor(requireContext(), R.color.failed))
                    binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.failed))
                    binding.next.disableButton()
                } else {
                    binding.valueView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                    binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    // Under the cap a minimum still applies: buffer "99" gives 0.99, so next stays
                    // disabled.
                    if (getAmount() >= 1.0) binding.next.enableButton()
                    else              binding.next.disableButton()
                }
            }
        }

        /* ViewModel の状態を購読 */
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    // Disabling both buttons while loading keeps a second validation from starting
                    // mid-request.
                    binding.symbol = null
                    binding.favorites.disableView(false)   // お気に入り
                    binding.send.disableView(false)        // 送信
                }
                is UiState.Error   -> {
                    // Error re-enables the buttons and shows the view model's message in place of
                    // the amount hint.
                    binding.favorites.enableView()
                    binding.send.enableView()
                    binding.symbol = state.message
                }
                is UiState.Empty   -> {
                    binding.favorites.enableView()
                    binding.send.enableView()

                    // Clearing the flag before navigating means a later Empty emission for the
                    // same click does not navigate again.
                    if (isNavigate) {
                        isNavigate = false
                        when (destination){
                            Destination.FAVORITES ->{
                                // The navigation step is posted on the default EventBus before the
                                // nav controller moves, and the amount is passed as a Float.
                                org.greenrobot.eventbus.EventBus.getDefault().post(NavigationRequest(NavigationStep.FAVORITES))
                                NavHostFragment.findNavController(this)
                                    .navigate(
                                        R.id.favoriteTransferFragment,
                                        bundleOf("amount" to amount.toFloat()),
                                    )
                            }
                            Destination.SEND ->{
                                org.greenrobot.eventbus.EventBus.getDefault().post(NavigationRequest(NavigationStep.SEARCH))
                                // The deposit flow goes to destTransferFragment, otherwise
                                // destTransferInnerFragment; both get a null favoriteAccount.
                                if (fromDeposit){
                                    NavHostFragment.findNavController(this)
                                        .navigate(
                                            R.id.destTransferFragment,
                                            bundleOf("amount" to amount.toFloat(),
                                                "favoriteAccount" to null)
                                        )
                                }
                                else{
                                    NavHostFragment.findNavController(this)
                                        .navigate(
                                            R.id.destTransferInnerFragment,
                                            bundleOf("amount" to amount.toFloat(),
                                                "favoriteAccount" to null
                                            )
                                        )
                                }
                            }
                        }

                    }
                }
            }
        }

        /* 入金可能額の更新を購読 */
        viewModel.balance.observe(viewLifecycleOwner) { v ->
            maxAmount = v
            // The balance shown is the same value stored as the deposit cap.
            binding.label = maxAmount.format(false, 3)
        }

        /* ---------- クリック系 ---------- */
        binding.send.setOnClickListener {
            // The amount sent for validation is the last value computed by getAmount, i.e. what
            // the display shows.
            isNavigate = true
            destination = Destination.SEND
            viewModel.validateAmount(amount)
        }
        binding.favorites.setOnClickListener {
            isNavigate = true
            destination =  Destination.FAVORITES
            viewModel.validateAmount(amount)
        }

        binding.iconView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.history.setOnClickListener(QrCodeScanClickActions(11, this))

        // Next uses the debounced listener and, like send, targets SEND, so in the deposit flow it
        // also leads to destTransferFragment.
        binding.next.setDebouncedClickListener { v ->
            isNavigate = true
            destination = Destination.SEND

            viewModel.validateAmount(amount)  // バリデーション後にオブザーバが対応
        }

        // Called after the observers are attached, so the loaded balance reaches maxAmount and the
        // label.
        viewModel.loadBalance()
    }

    /* ---------- 入力バッファ → Double に変換／0 リセット ---------- */
    private fun getAmount(): Double {
        // Dividing by 100 makes the last two digits cents: buffer "5" gives 0.05.
        val amt = if (buffer.isNotEmpty()) buffer.toString().toDouble() / 100 else 0.0
        this.amount = amt
        // Emptying the buffer on zero drops leading zeros: typing "0" then "5" leaves "5", which
        // reads as 0.05 instead of "05".
        if (amt == 0.0) buffer.delete(0, buffer.length)
        return amt
    }

    /* ---------- 遷移先 Enum ---------- */
    enum class Destination { FAVORITES, SEND }

    /* ---------- 定数 ---------- */
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
