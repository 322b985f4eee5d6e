/*
 * Drives a dynamic questionnaire: every question from all screens of the DynamicForms
 * configuration is turned into a UI state up front, and one of them is exposed at a time through
 * state. Each button press formats the shown answer as text, submits it through the repository on
 * the IO dispatcher, records it in formAnswers and then either moves currentPage to the next
 * prebuilt state or, after the last question, publishes a DynamicFormsResult with all recorded
 * answers and closes the screen. allQuestions, currentPage, formAnswers and error are shared
 * across these steps, and allQuestions must be built before _state is created. Cancelling sends a
 * separate USER_CANCELLED result on the same bus.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.extensions.orFalse
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.DynamicForms.InputType
import com.telrofen.welcome_sdk.results.DynamicFormQuestionnaireModel
import com.telrofen.welcome_sdk.results.DynamicFormsResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsScreenUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("unused")
internal class DynamicFormsViewModel(
    private val application: Application,
    private val activityActionsHandler: ActivityActionsHandler,
    private val forms: DynamicForms,
    private val repo: IncodeWelcomeRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main
) : BaseViewModel() {
    /**
     * Grows by one entry per submitted answer, in answer order, and is handed whole to the final
     * result.
     */
    private val formAnswers = mutableListOf<DynamicFormQuestionnaireModel>()
    /**
     * Holds the last submission failure seen by doOnError; a later successful submission does not
     * clear it, so it is the error passed into the SUCCESS result.
     */
    private var error: Throwable? = null

    /**
     * The list of [FormsContainerUiState]s that comprise the Dynamic Forms flow, one per question.
     */
    private lateinit var allQuestions: List<FormsContainerUiState>

    /**
     * Index into allQuestions of the question being shown; it starts at 0 to match the initial
     * value of _state.
     */
    private var currentPage = 0

    /**
     * Init blocks and property initializers run in declaration order, so this must stay above
     * _state, whose initializer calls allQuestions.first(); a form with no questions makes that
     * call throw NoSuchElementException.
     */
    init {
        buildUiStates()
    }

    /**
     * Private [MutableStateFlow] to store and update the UI state of the current question
     */
    private val _state = MutableStateFlow(allQuestions.first())

    /**
     * Public [StateFlow] with an immutable version of the UI representation managed by the viewmodel.
     */
    val state: StateFlow<FormsContainerUiState> = _state

    /**
     * Builds the list of [FormsScreenUiState]
     */
    private fun buildUiStates() {
        // Flat map questions here ignoring screen division
        val questions = forms.screens.flatMap { it.questions }
        // Each question maps to exactly one UI state by input type; TEXT, EMAIL, NUMBER and CPF
        // share the text input state and differ only in textInputType.
        allQuestions = questions.mapIndexed { index, question ->
            val uiState = when (question.inputType) {
                InputType.TEXT -> FormsTextInputUiState(
                    id = question.id,
                    questionText = question.question,
                    inputType = question.inputType,
                    textInputType = TextInputType.TEXT
                )
                InputType.EMAIL -> FormsTextInputUiState(
                    id = question.id,
                    questionText = question.question,
                    inputType = question.inputType,
                    textInputType = TextInputType.EMAIL
                )
                InputType.NUMBER -> FormsTextInputUiState(
                    id = question.id,
                    questionText = question.question,
                    inputType = question.inputType,
                    textInputType = TextInputType.NUMBER
                )
                InputType.PHONE -> FormsPhoneInputUiState(
                    id = question.id,
                    questionText = question.question
                )
                InputType.DATE -> FormsDateInputUiState(
                    id = question.id,
                    questionText = question.question
                )
                InputType.YESNO -> FormsYesNoUiState(
                    id = question.id,
                    questionText = question.question
                )
                // NATIONALITY and COUNTRY share the country selector; loadCountries runs once per
                // such question, so each one gets its own freshly built list.
                InputType.NATIONALITY,
                InputType.COUNTRY -> FormsCountrySelectorUiState(
                    id = question.id,
                    questionText = question.question,
                    inputType = question.inputType,
                    countries = loadCountries()
                )
                InputType.CPF -> FormsTextInputUiState(
                    id = question.id,
                    questionText = question.question,
                    inputType = question.inputType,
                    textInputType = TextInputType.CPF
                )
            }


            // isLast marks only the final question across all screens; with three questions,
            // lastIndex is 2, so only index 2 gets true.
            FormsContainerUiState(
                questionUiState = uiState,
                isLast = questions.lastIndex == index
            )
        }
    }

    /**
     * Loads all [CountryIso2] from [CountryListProvider] and returns an immutable list of
     * [FormsCountrySelectorUiState.CountryUiState] to represent each country in the list
     */
    private fun loadCountries(): List<FormsCountrySelectorUiState.CountryUiState> {
        val context = application.applicationContext
        // Every returned ISO entry becomes one country item whose flag emoji is derived from the
        // same code.
        val countries = CountryListProvider.getCountries(context)
        return countries.map { iso ->
            FormsCountrySelectorUiState.CountryUiState(
                code = iso.code,
                name = iso.name,
                flagEmoji = FormsCountrySelectorUiState.CountryUiState.flagEmojiOf(iso.code)
            )
        }
    }

    /**
     * Formats the [FormsScreenUiState]'s answer to a [String] to be sent in the dynamic forms request
     *
     * @param uiState the [FormsScreenUiState] with the answer we want to send
     *
     * @return the [FormsScreenUiState.answer] as a [String]
     */
    private fun getAnswerApiRequestFormatted(uiState: FormsScreenUiState<*>): String {
        // The when is exhaustive over the screen state types. An unanswered country yields an
        // empty string, while an unanswered date yields the text null because toString is called
        // on a null value.
        return when (uiState) {
            is FormsCountrySelectorUiState -> uiState.answer?.code.orEmpty()
            is FormsDateInputUiState -> uiState.answer?.time.toString()
            is FormsTextInputUiState -> uiState.answer
            is FormsPhoneInputUiState -> uiState.answer
            is FormsYesNoUiState -> uiState.answer.orFalse().toString()
        }
    }

    /**
     * Enables the loading state, submits the answer of the given question, records it and then
     * moves to the next question or publishes the result after the last one
     */
    @SuppressLint("CheckResult")
    fun onButtonClicked(uiState: FormsScreenUiState<*>) {
        // Marks the current container as loading before the background work starts, so the UI can
        // reflect the pending request.
        _state.value = _state.value.copy(isRequestingData = true)

        // Runs on the IO dispatcher because blockingGet below blocks its thread until the
        // submission completes.
        viewModelScope.launch(dispatcherIO) {
            // This same string is both sent to the server and stored in the local answer record.
            val answer = getAnswerApiRequestFormatted(uiState)
            repo.submitDynamicForm(
                uiState.id,
                answer
            ).doOnError { throwable ->
                Timber.w(throwable)
                error = throwable
            }.blockingGet()

            // The question id, text and type come from the currently shown state, while the answer
            // comes from the uiState argument.
            val questionUiState = _state.value.questionUiState
            formAnswers.add(
                DynamicFormQuestionnaireModel(
                    interviewId = repo.interviewId,
                    questionId = questionUiState.id,
                    question = questionUiState.questionText,
                    inputType = questionUiState.formInputType,
                    answer = DynamicFormQuestionnaireModel.AnswerModel(value = answer)
                )
            )

            // State updates, result publishing and screen closing happen back on the main
            // dispatcher.
            withContext(dispatcherMain) {
                // With three questions, answering index 2 publishes the result; answering index 0
                // or 1 moves to the next page.
                if (currentPage == allQuestions.lastIndex) {
                    publishResult(
                        DynamicFormsResult(
                            ResultCode.SUCCESS, error, false, formAnswers
                        )
                    )
                    // The screen closes only after the result has been published.
                    activityActionsHandler.closeScreenAction.invoke()
                    return@withContext
                }
                // Advancing and then replacing the state shows the next prebuilt container, which
                // is not the copy that had isRequestingData set.
                currentPage++
                _state.value = allQuestions[currentPage]
            }
        }
    }

    /**
     * Notifies event bus that the user cancelled the process
     */
    fun onUserCancelled() {
        // The cancellation result carries only the result code and none of the collected answers.
        IncodeWelcome.getInstance().dynamicFormsBus.onNext(DynamicFormsResult(ResultCode.USER_CANCELLED))
    }

    /**
     * Sends the [DynamicFormsResult] via the public [IncodeWelcome] event bus.
     */
    private fun publishResult(dynamicFormsResult: DynamicFormsResult) {
        // Passes the SDK's dynamic forms bus and the result to the two-argument publishResult
        // overload.
        publishResult(IncodeWelcome.getInstance().dynamicFormsBus, dynamicFormsResult)
    }
}
