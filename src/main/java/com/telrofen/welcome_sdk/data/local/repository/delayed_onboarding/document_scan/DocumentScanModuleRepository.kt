package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecoderState
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method

/**
 * DocumentScanModuleRepository wraps the DAOs of one DelayedOnboardingDatabase in RxJava chains.
 * The class-wide unchecked-cast suppression covers the casts of dispatch's Any? result to Maybe,
 * Completable and Map that several methods below rely on.
 */
@Suppress("UNCHECKED_CAST")
class DocumentScanModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /**
     * Marks the scan row linked to an onboarding as finished. onboardingId resolves to a flow
     * config id, that id to a flow modules row, and that row's moduleId to the DocumentScanEntity.
     * The entity is then rewritten with the file's absolute path, the type, the name and
     * isCompleted = true. Each step runs only after the previous one emits, and an error at any
     * step ends the Completable with that error.
     */
    fun markDocumentScanCompleted(
        onboardingId: Long,
        documentFile: File,
        documentType: DocumentType,
        documentName: String,
    ): Completable = with(database) {
        // with(database) lets the DAO accessors be called without a receiver. If the scan lookup
        // finds no row, the Maybe completes empty and flatMapCompletable completes without writing
        // anything.
        flowConfigDao().getFlowConfigId(onboardingId)
            .flatMap { flowConfigId -> flowModulesDao().getFlowModules(flowConfigId) }
            .flatMapMaybe { flowModules -> documentScanDao().getDocumentScanById(flowModules.moduleId) }
            .flatMapCompletable { documentScan ->
                documentScanDao().updateDocumentScan(
                    documentScan.copy(
                        filePath = documentFile.absolutePath,
                        documentType = documentType,
                        documentName = documentName,
                        isCompleted = true,
                    )
                )
            }
    }

    /** saveDocumentScanResult under the name the synchronizer calls it by. */
    fun saveDocumentScan(
        scanId: Long,
        documentType: DocumentType?,
        response: WrappedResponseDocumentScan,
    ): Completable = saveDocumentScanResult(scanId, documentType, response)

    /**
     * Builds one DocumentScanResultEntity from the server response, inserts it, then sets
     * hasResult on the scan row with id scanId. The flag is written only after the insert
     * succeeds, so a failed insert leaves the scan unflagged.
     */
    fun saveDocumentScanResult(
        scanId: Long,
        documentType: DocumentType?,
        response: WrappedResponseDocumentScan,
    ): Completable {
        val resultEntity: DocumentScanResultEntity
        // response.result is a pair: first carries isSuccess, and second is the payload whose
        // concrete type depends on documentType.
        val result = response.result
        if (result != null) {
            val status = result.first
            val payload = result.second
            // Starts empty and is replaced only on a successful ADDRESS_STATEMENT scan, so every
            // other outcome stores an empty extended map.
            var extendedOcrData: Map<String, String> = emptyMap()
            val ocrFields: Map<String, String?>
            val errorMessage: String?
            if (!status.isSuccess) {
                // On a failed status, the error text is the simple class name of
                // ScanClassificationError and the OCR fields stay empty; the payload is never
                // read.
                errorMessage = ScanClassificationError::class.simpleName
                ocrFields = extendedOcrData
            } else {
                // A null documentType, or any type other than ADDRESS_STATEMENT and MEDICAL_DOC,
                // falls to the else arm and stores the empty map.
                ocrFields = when (documentType) {
                    DocumentType.ADDRESS_STATEMENT -> {
                        // The cast throws ClassCastException if an ADDRESS_STATEMENT payload is
                        // not a ResponseOCRData. The entity is built eagerly, so the throw comes
                        // from this method call itself, before any database work and not as an Rx
                        // error.
                        val ocrData = payload as ResponseOCRData
                        // Filled before mapOcrData runs, so both maps taken from the same payload
                        // go into the entity.
                        extendedOcrData = mapExtendedOcrData(ocrData)
                        mapOcrData(ocrData)
                    }
                    // Same cast rule as for the address statement: a MEDICAL_DOC payload must be a
                    // ResponseMedicalDoc, or the call throws before returning.
                    DocumentType.MEDICAL_DOC -> mapMedicalDoc(payload as ResponseMedicalDoc)
                    else -> extendedOcrData
                }
                // A successful scan records an empty error string rather than null.
                errorMessage = ""
            }
            // The first argument 0L is passed as the entity's id, and scanId links the result to
            // its scan. Success is copied from the status, so a failed scan is stored with an
            // empty field map and the class-name error text.
            resultEntity = DocumentScanResultEntity(
                0L,
                scanId,
                status.isSuccess,
                documentType,
                ocrFields,
                extendedOcrData,
                errorMessage
            )
        } else {
            // No result at all: the short constructor gets the scan id, the type and the error's
            // message. An empty string is used when either the error or its message is null.
            resultEntity = DocumentScanResultEntity(scanId, documentType, response.error?.message ?: "")
        }

        // The value the insert emits is ignored; it only gates the follow-up update of the scan
        // row.
        return database.documentScanResultDao()
            .insertDocumentScanResult(resultEntity)
            .flatMapCompletable {
                // Re-reads the scan so the copy keeps every other field as stored. If no scan has
                // this id, the Maybe is empty and the Completable finishes without setting
                // hasResult.
                database.documentScanDao()
                    .getDocumentScanById(scanId)
                    .flatMapCompletable { documentScan ->
                        database.documentScanDao().updateDocumentScan(documentScan.copy(hasResult = true))
                    }
            }
    }

    /**
     * Looks up the module type name stored for a table name. toSingle turns an empty Maybe into a
     * NoSuchElementException error, so a missing row fails the whole chain that uses it.
     */
    private fun getModuleType(tableName: String): Single<String> {
        return database.moduleTypeDao()
            .getModuleTypeName(tableName)
            .toSingle()
    }

    /**
     * Goes through dispatch with the args laid out as [repository, id]. The branch it reaches
     * unpacks them in that order, so changing the array means changing readDocumentScan too.
     */
    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity> {
        return dispatch(arrayOf<Any?>(this, id), -249486184, 249486186, System.identityHashCode(this)) as Maybe<DocumentScanEntity>
    }

    /**
     * Writes the row that ties a module of a given type and position to a flow config; the
     * empty-entry branch of dispatch is its only caller shown here.
     */
    private fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable {
        return database
            .flowModulesDao()
            .setFlowModules(flowModulesEntity)
    }

    /**
     * Packs [repository, onboardingId, position] for dispatch and also passes position as the
     * salt. The branch that receives it reads these three slots by index.
     */
    fun createEmptyDocumentScanEntry(onboardingId: Long, position: Int): Completable {
        return dispatch(arrayOf<Any?>(this, onboardingId, position), -1662125616, 1662125617, position) as Completable
    }

    /**
     * Companion state is shared by all repository instances. The decoding tables and keys live
     * here, and the field names in the OCR and medical maps are produced by the decoders below on
     * every call.
     */
    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        /** The zip step's combiner: hands the three values to the function, which builds the Triple. */
        @JvmStatic
        fun invokeTriple(function: Function3<*, *, *, *>, first: Any?, second: Any?, third: Any?): Triple<*, *, *> =
            @Suppress("UNCHECKED_CAST")
            (function as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, third) as Triple<*, *, *>

        /**
         * Returns whatever the function returns, unchanged; an exception thrown by the function
         * reaches the caller as is.
         */
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Same pass-through body as applyMapper; only the name differs.
         */
        @JvmStatic
        fun invokeMaybe(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeSingleFlow(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun transformWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Source table for decodeBytes, set by initStringTables. While it is null, decodeBytes
         * takes a different start value.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedBytesSeed = 0

        /**
         * This init block sits after the null initializers above, so the table it sets is not
         * overwritten. Moving it above them would let those initializers reset encodedBytes to
         * null once they run.
         */
        init {
            initStringTables()
        }

        /**
         * XORed with a fixed constant into every value decodeChars produces, so changing it
         * changes every decoded character string.
         */
        private var charKey: Long = -4620355924241224740L
        /**
         * Source of the round keys in decodeBlocks, which passes each entry through a reflective
         * int-to-int call before use. blockKeys itself is never replaced by the mapped values.
         */
        private var blockKeys: IntArray? = intArrayOf()

        /**
         * Public, so a later call resets both table fields to the same values the init block gave
         * them.
         */
        @JvmStatic
        fun initStringTables() {
            encodedBytes = byteArrayOf()
            encodedBytesSeed = 202
        }

        /**
         * Routes to one of the bodies below; the selector is computed from [code], [offset] and [salt]:
         * 1 creates an empty document scan entry, 2 reads a document scan, anything else maps OCR data.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, offset: Int, salt: Int): Any? {
            // The selector mixes code, offset and salt through bitwise NOT and OR terms weighted
            // by 987, 988 and 989 with either sign. Every call site picks its constants for the
            // branch it needs, so editing any of those numbers or this formula redirects calls.
            val notOffset = offset.inv()
            val notSalt = salt.inv()
            val selector = ((code or notSalt or offset).inv() or ((salt or notOffset).inv() or (code.inv() or notOffset).inv())) * 988 +
                ((code or notOffset) * -988 + (((notOffset or notSalt or code).inv() or (code or offset or salt).inv()) * 988 + (offset * -987 + code * 989)))
            // Each branch returns Any?, and the caller casts it to the type its branch produces:
            // Completable, Maybe or Map.
            return when (selector) {
                1 -> {
                    // Slot order matches createEmptyDocumentScanEntry, and reading through Number
                    // accepts the boxed Long and Int it packs.
                    val repository = args[0] as DocumentScanModuleRepository
                    val onboardingId = (args[1] as Number).toLong()
                    val position = (args[2] as Number).toInt()
                    // Inserts a blank scan with id 0L, three null fields and two false flags. The
                    // Single emits the id the DAO returns, which becomes the module id below.
                    val insertScan = repository.database.documentScanDao()
                        .insertDocumentScan(DocumentScanEntity(0L, null, null, null, false, false))
                    // Fails with NoSuchElementException when no module type row exists for the
                    // document-scan table, through getModuleType's toSingle.
                    val moduleType = repository.getModuleType(ModuleTypeTables.DOCUMENT_SCAN.tableName)
                    val flowConfigId = repository.database.flowConfigDao()
                        .getFlowConfigId(onboardingId)
                    // zip emits once all three Singles succeed, and errors as soon as any of them
                    // errors; the insert may already have run by then, since the Singles are
                    // subscribed in order. The Triple is then spread into a FlowModulesEntity
                    // whose moduleId is the new scan id, which is the link
                    // markDocumentScanCompleted later follows from the onboarding to this scan.
                    Single.zip(insertScan, moduleType, flowConfigId) { scanId: Long, type: String, configId: Long ->
                        Triple(scanId, type, configId)
                    }.flatMapCompletable { (scanId, type, configId) ->
                        repository.setFlowModules(
                            FlowModulesEntity(
                                flowConfigId = configId,
                                moduleType = type,
                                moduleId = scanId,
                                position = position,
                            )
                        )
                    }
                }
                // Delegates to readDocumentScan, which expects [repository, id].
                2 -> readDocumentScan(args)
                else -> {
                    // Reached through mapOcrData, which packs only the ResponseOCRData; any other
                    // value in the first slot fails this cast.
                    val data = args[0] as ResponseOCRData

                    // Each field follows the same steps: a one-slot array receives a key string
                    // from decodeBlocks or decodeChars, and the key is interned and paired with
                    // the matching ResponseOCRData value. The seed and length arguments are
                    // computed from platform calls and constants, and must stay as they are for
                    // the keys to come out the same.
                    val birthDateKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 8 - ExpandableListView.getPackedPositionChild(0L), birthDateKey)
                    // The cast to String fails if the slot were left null; both decoders write
                    // slot 0 before returning normally.
                    val birthDate = (birthDateKey[0] as String).intern() to data.birthDate

                    val fullNameKey = arrayOfNulls<Any>(1)
                    decodeChars("", 54412 - MotionEvent.axisFromString(""), fullNameKey)
                    val fullName = (fullNameKey[0] as String).intern() to data.fullName

                    val firstNameKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 10 - android.os.Process.getElapsedCpuTime().compareTo(0L), firstNameKey)
                    val firstName = (firstNameKey[0] as String).intern() to data.firstName

                    val middleNameKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 10 - Color.alpha(0), middleNameKey)
                    val middleName = (middleNameKey[0] as String).intern() to data.middleName

                    val lastNameKey = arrayOfNulls<Any>(1)
                    decodeChars("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 53717, lastNameKey)
                    val lastName = (lastNameKey[0] as String).intern() to data.lastName

                    val addressKey = arrayOfNulls<Any>(1)
                    decodeChars("", Color.blue(0) + 49871, addressKey)
                    val address = (addressKey[0] as String).intern() to data.address

                    val genderKey = arrayOfNulls<Any>(1)
                    decodeChars("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 41719, genderKey)
                    val gender = (genderKey[0] as String).intern() to data.gender

                    val minVolume = AudioTrack.getMinVolume()
                    val registrationDateKey = arrayOfNulls<Any>(1)
                    decodeChars("", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9829, registrationDateKey)
                    // Unlike the text fields, the registration, issue and expiration dates and
                    // notExtracted are converted with toString to fit the String values of the
                    // map.
                    val registrationDate = (registrationDateKey[0] as String).intern() to data.registrationDate.toString()

                    val issueDateKey = arrayOfNulls<Any>(1)
                    decodeChars("", 840 - SystemClock.currentThreadTimeMillis().compareTo(-1L), issueDateKey)
                    val issueDate = (issueDateKey[0] as String).intern() to data.issueDate.toString()

                    val expirationDateKey = arrayOfNulls<Any>(1)
                    decodeChars("", 49823 - KeyEvent.normalizeMetaState(0), expirationDateKey)
                    val expirationDate = (expirationDateKey[0] as String).intern() to data.expirationDate.toString()

                    val claveDeElectorKey = arrayOfNulls<Any>(1)
                    decodeChars("", 13901 - View.getDefaultSize(0, 0), claveDeElectorKey)
                    val claveDeElector = (claveDeElectorKey[0] as String).intern() to data.claveDeElector

                    val curpKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(-374030379, 1774214687), 4 - ExpandableListView.getPackedPositionType(0L), curpKey)
                    val curp = (curpKey[0] as String).intern() to data.curp

                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val numeroEmisionCredencialKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 23, numeroEmisionCredencialKey)
                    val numeroEmisionCredencial = (numeroEmisionCredencialKey[0] as String).intern() to data.numeroEmisionCredencial

                    val complexFloat = TypedValue.complexToFloat(0)
                    val cicKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(341804002, -1086675020), 3 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1), cicKey)
                    val cic = (cicKey[0] as String).intern() to data.cic

                    val ocrKey = arrayOfNulls<Any>(1)
                    decodeChars("", 3037 - Color.alpha(0), ocrKey)
                    val ocr = (ocrKey[0] as String).intern() to data.ocr

                    val notExtractedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val notExtractedKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 12 - (if (notExtractedDegrees > 0.0) 1 else if (notExtractedDegrees == 0.0) 0 else -1), notExtractedKey)
                    val notExtracted = (notExtractedKey[0] as String).intern() to data.notExtracted.toString()

                    val issuingCountryKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 14, issuingCountryKey)
                    val issuingCountry = (issuingCountryKey[0] as String).intern() to data.issuingCountry

                    val addressStreetKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 5 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), addressStreetKey)
                    // The street is not read as a property. ResponseAddressFields.dispatch
                    // receives the address fields object with a fixed code and offset and its
                    // identity hash as the salt, and the result is cast to String?.
                    val addressFields = data.addressFields
                    val addressStreet = (addressStreetKey[0] as String).intern() to (ResponseOCRData.ResponseAddressFields.dispatch(
                        arrayOf<Any?>(addressFields), 244783611, -244783611, System.identityHashCode(addressFields)
                    ) as String?)

                    val addressColonyKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 6, addressColonyKey)
                    // Colony, postal code, city and state of addressFields are plain property
                    // reads.
                    val addressColony = (addressColonyKey[0] as String).intern() to data.addressFields.colony

                    val addressPostalCodeKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), -16777206 - Color.rgb(0, 0, 0), addressPostalCodeKey)
                    val addressPostalCode = (addressPostalCodeKey[0] as String).intern() to data.addressFields.postalCode

                    val addressCityKey = arrayOfNulls<Any>(1)
                    decodeChars("", 62827 - (ViewConfiguration.getEdgeSlop() shr 16), addressCityKey)
                    val addressCity = (addressCityKey[0] as String).intern() to data.addressFields.city

                    val addressStateKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16), addressStateKey)
                    val addressState = (addressStateKey[0] as String).intern() to data.addressFields.state

                    val statementStreetKey = arrayOfNulls<Any>(1)
                    decodeChars("", android.os.Process.getGidForName("") + 50274, statementStreetKey)
                    // The same pattern applies to the address fields taken from the statement,
                    // which feed the statement* keys.
                    val statementFields = data.addressFieldsFromStatement
                    val statementStreet = (statementStreetKey[0] as String).intern() to (ResponseOCRData.ResponseAddressFields.dispatch(
                        arrayOf<Any?>(statementFields), 244783611, -244783611, System.identityHashCode(statementFields)
                    ) as String?)

                    val statementColonyKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 18 - KeyEvent.getModifierMetaStateMask().toByte(), statementColonyKey)
                    val statementColony = (statementColonyKey[0] as String).intern() to data.addressFieldsFromStatement.colony

                    val statementPostalCodeKey = arrayOfNulls<Any>(1)
                    decodeChars("", 53299 - (ViewConfiguration.getKeyRepeatDelay() shr 16), statementPostalCodeKey)
                    val statementPostalCode = (statementPostalCodeKey[0] as String).intern() to data.addressFieldsFromStatement.postalCode

                    val statementCityKey = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 18, statementCityKey)
                    val statementCity = (statementCityKey[0] as String).intern() to data.addressFieldsFromStatement.city

                    val statementDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val statementStateKey = arrayOfNulls<Any>(1)
                    decodeChars("", (if (statementDegrees > 0.0) 1 else if (statementDegrees == 0.0) 0 else -1) + 60661, statementStateKey)
                    val statementState = (statementStateKey[0] as String).intern() to data.addressFieldsFromStatement.state

                    // mapOf keeps the pairs in the order listed. If two decoded keys were equal,
                    // the later value would replace the earlier one, so the map holds at most 27
                    // entries.
                    mapOf(
                        birthDate,
                        fullName,
                        firstName,
                        middleName,
                        lastName,
                        address,
                        gender,
                        registrationDate,
                        issueDate,
                        expirationDate,
                        claveDeElector,
                        curp,
                        numeroEmisionCredencial,
                        cic,
                        ocr,
                        notExtracted,
                        issuingCountry,
                        addressStreet,
                        addressColony,
                        addressPostalCode,
                        addressCity,
                        addressState,
                        statementStreet,
                        statementColony,
                        statementPostalCode,
                        statementCity,
                        statementState,
                    )
                }
            }
        }

        /**
         * Unpacks [repository, id] and returns the DAO's Maybe unchanged.
         */
        private fun readDocumentScan(args: Array<Any?>): Any? {
            val repository = args[0] as DocumentScanModuleRepository
            val id = (args[1] as Number).toLong()
            val documentScanDao: DocumentScanDao = repository.database.documentScanDao()
            return documentScanDao.getDocumentScanById(id)
        }

        /**
         * Builds the medical field map from eight pairs in a fixed order, with keys decoded the
         * same way as in the OCR branch. The map keeps that order and holds at most eight entries.
         */
        private fun mapMedicalDoc(doc: ResponseMedicalDoc): Map<String, String?> {
            val rawDataKey = arrayOfNulls<Any>(1)
            decodeChars("", 41261 - AndroidCharacter.getMirror('0').code, rawDataKey)
            val rawData = (rawDataKey[0] as String).intern() to doc.rawData

            val memberKey = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 6 - View.MeasureSpec.getMode(0), memberKey)
            val member = (memberKey[0] as String).intern() to doc.member

            val complexFloat = TypedValue.complexToFloat(0)
            val memberIdKey = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 8 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1), memberIdKey)
            val memberId = (memberIdKey[0] as String).intern() to doc.memberId

            val providerKey = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8, providerKey)
            val provider = (providerKey[0] as String).intern() to doc.provider

            val copayErKey = arrayOfNulls<Any>(1)
            decodeChars("", 25717 - Color.red(0), copayErKey)
            val copayEr = (copayErKey[0] as String).intern() to doc.copayEr

            val copayOvKey = arrayOfNulls<Any>(1)
            decodeChars("", View.MeasureSpec.getSize(0) + 41681, copayOvKey)
            val copayOv = (copayOvKey[0] as String).intern() to doc.copayOv

            val rxBinKey = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 5, rxBinKey)
            val rxBin = (rxBinKey[0] as String).intern() to doc.rxBin

            val rxPcnKey = arrayOfNulls<Any>(1)
            decodeChars("", 353 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), rxPcnKey)
            val rxPcn = (rxPcnKey[0] as String).intern() to doc.rxPcn

            return mapOf(rawData, member, memberId, provider, copayEr, copayOv, rxBin, rxPcn)
        }

        /**
         * The salt is the current time truncated to an Int, so it changes from call to call while
         * code and offset stay fixed.
         */
        private fun mapOcrData(data: ResponseOCRData): Map<String, String?> {
            return dispatch(arrayOf<Any?>(data), 583984655, -583984655, System.currentTimeMillis().toInt()) as Map<String, String?>
        }

        /**
         * Turns the raw extended OCR JSON map into strings. A null map gives an empty map, a null
         * value becomes an empty string, and any other value is stored as its toString. The keys
         * are unique already, so associateBy drops nothing.
         */
        private fun mapExtendedOcrData(data: ResponseOCRData): Map<String, String> {
            return data.extendedOcrJsonData
                ?.entries
                ?.associateBy({ it.key }, { it.value?.toString() ?: "" })
                ?: emptyMap()
        }

        /** Decodes a character string through the cached reflective helpers of [LayoutInfo]. */
        private fun decodeChars(encoded: String, seed: Int, out: Array<Any?>) {
            // Makes two passes over the input. The first turns each char into a Long through a
            // reflective call that receives the char code and the state carrying the seed; the
            // second narrows each Long to a char. An empty input skips both loops and yields an
            // empty string.
            val chars = encoded.toCharArray()
            val state = CharDecoderState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // state.index is never incremented in this loop. It advances only through the
            // reflective call at the end of each pass, so that call must move the index forward or
            // the loop does not end.
            while (state.index < chars.size) {
                val index = state.index
                val ch = chars[index]
                // Reflective methods are looked up once and kept in LayoutInfo.methodCache under
                // fixed int keys. Later calls reuse the cached Method, so the class and name
                // arguments only matter on the first use of each key.
                val methodCache = LayoutInfo.methodCache
                val transformed = try {
                    var method = methodCache.get(-1413310844)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.loadClass(
                            (58455 - packed.compareTo(0L)).toChar(),
                            2310 - Color.argb(0, 0, 0, 0),
                            TextUtils.getOffsetBefore("", 0) + 57
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(6, 0, 0, name)
                        // The method name comes from decodeBytes. The parameter types must match
                        // the reflected method exactly, or getMethod throws NoSuchMethodException.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        methodCache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause hands the caller the original exception; the wrapper itself is thrown
                    // only when it has no cause.
                    throw e.cause ?: e
                }
                // The reflected result is XORed with charKey and a fixed constant, and kept as a
                // Long until the second pass.
                values[index] = transformed xor (charKey xor 0x69EAC8BF1B30C788L)
                try {
                    var method = methodCache.get(-1341534857)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.loadClass(
                            (46424 - View.getDefaultSize(0, 0)).toChar(),
                            2280 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            29 - packed.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(7, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass walks the same indices again from zero. Index progress again comes
            // only from the reflective call.
            val decoded = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    out[0] = String(decoded)
                    return
                }
                // toInt().toChar() keeps the low 16 bits of each value, so any higher bits left by
                // the XOR are dropped.
                decoded[index] = values[index].toInt().toChar()
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-1341534857)
                    if (method == null) {
                        // Uses the same cache key as the first pass's advance call, so this lookup
                        // runs only if that entry is still missing.
                        val type = LayoutInfo.loadClass(
                            (46424 - View.MeasureSpec.getSize(0)).toChar(),
                            2279 - TextUtils.indexOf("", '0', 0, 0),
                            Color.alpha(0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(7, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /** Decodes pairs of ints as 64-bit blocks with 16 rounds over the round keys. */
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // Works on blocks of two ints. Each int splits into two 16-bit chars, so data.size
            // ints yield data.size * 2 chars before trimming to length.
            val state = BlockDecoderState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)

            // First mapping pass over blockKeys through a reflective int-to-int method. A new
            // array takes the results, and blockKeys is not modified.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val mapped = IntArray(count)
                for (i in 0 until count) {
                    mapped[i] = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(346812283)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = LayoutInfo.loadClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 751,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(3, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, sourceKeys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = mapped
            }
            // The round-key array is sized from the mapped key count. The block loop reads indices
            // 0 through 17, so a non-empty data array needs at least 18 keys.
            val keyCount = sourceKeys!!.size
            val roundKeys = IntArray(keyCount)

            // Maps blockKeys again with the cached method and copies the result into roundKeys,
            // which the block loop then mutates in place.
            var keys = blockKeys
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (i in 0 until count) {
                    mapped[i] = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(346812283)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = LayoutInfo.loadClass(
                                (-16723274 - Color.rgb(0, 0, 0)).toChar(),
                                elapsedRealtimeNanos.compareTo(0L) + 750,
                                65 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(3, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            System.arraycopy(keys, 0, roundKeys, 0, keyCount)

            // Each block reads data[index] and data[index + 1], so an odd data.size would read
            // past the end.
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                val word = data[index]
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                // Char codes run from 0 to 65535, so shifting the high char left 16 and adding the
                // low one rebuilds each 32-bit word exactly, sign bit included.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys runs before the rounds and again after them. Each block therefore
                // starts from the same key arrangement, as long as applying it twice restores the
                // array.
                BlockDecoderState.reverseKeys(roundKeys)
                // Each of the 16 rounds XORs the left half with roundKeys[round] and passes it
                // through roundFunction. It then combines that with the state in a reflective
                // call, moves right into left, and puts the call's result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecoderState.roundFunction(state.left)
                    val next = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(1128742273)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = LayoutInfo.loadClass(
                                (51699 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                2897 - KeyEvent.keyCodeFromString(""),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(1, 0, 0, name)
                            // The reflected method takes (Object, int, Object, Object); it
                            // receives the mixed value and the state in all three object slots,
                            // and its Int result becomes the new right half.
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped and XORed with roundKeys[16] and
                // roundKeys[17]. The order matters: the old left feeds the new right, and the old
                // right feeds the new left.
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr splits each word back into two chars without sign extension, and toChar
                // keeps the low 16 bits.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockDecoderState.reverseKeys(roundKeys)
                // Output slots are state.index * 2 through state.index * 2 + 3, giving four chars
                // per two input ints. They are written as left high, left low, right high, right
                // low.
                val outIndex = state.index
                decoded[outIndex * 2] = block[0]
                decoded[outIndex * 2 + 1] = block[1]
                decoded[outIndex * 2 + 2] = block[2]
                decoded[outIndex * 2 + 3] = block[3]
                // This reflective call is what advances state.index to the next block; without it
                // the loop would decode the same block forever.
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-446471101)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.loadClass(
                            (-1 - packed.compareTo(0L)).toChar(),
                            3147 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            31 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the result, so length must
            // be at most data.size * 2.
            out[0] = String(decoded, 0, length)
        }

        /** Builds a short string from [encodedBytes], each step adding the next byte to the running value. */
        private fun decodeBytes(valueBase: Int, indexBase: Short, lengthBase: Int, out: Array<Any?>) {
            // Every call shown passes 0 for indexBase and lengthBase, so index starts at 4, size
            // is 1 and last is 0.
            val source = encodedBytes
            var index = 4 - indexBase * 3
            val size = 1 - lengthBase * 2
            var value = 111 - valueBase
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When encodedBytes is null, the start value becomes index + last instead, and reading
            // begins one byte later.
            if (source == null) {
                value = index + last
                index++
            }
            while (true) {
                // The first pass stores the start value, 111 - valueBase truncated by toByte. With
                // last at 0, it returns a one-char string without reading source; longer strings
                // would add source bytes from index onward.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low byte and a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val next = source!![index]
                index++
                value = next + value
            }
        }
    }
}
