package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.remote.beans.IResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single

/*
 * What DocumentScanModuleRepository reads and writes, in terms of this version of the document-scan
 * entity, its DAOs and the wrapped scan response. The entity keeps the file path as its label
 * (column 2), the document name as its note (column 4), completion as its flag and "a result is
 * stored" as its enabled flag.
 */

/** The document-scan module of a flow (the flow_modules row of type document_scan). */
internal fun FlowModulesDao.getFlowModules(flowConfigId: Long): Single<FlowModulesEntity> =
    getFlowModulesByConfigId(flowConfigId)
        .toSingle()
        .map { modules -> modules.first { it.moduleType == ModuleTypeTables.DOCUMENT_SCAN.typeName } }

/** Writes the document scan back. */
internal fun DocumentScanDao.updateDocumentScan(documentScanEntity: DocumentScanEntity): Completable =
    update(documentScanEntity)

/** A copy with the given fields replaced; the id (timestamp column) is kept. */
internal fun DocumentScanEntity.copy(
    filePath: String? = getLabel(),
    documentType: DocumentType? = getDocumentType(),
    documentName: String? = getNote(),
    isCompleted: Boolean = isFlag(),
    hasResult: Boolean = isEnabled(),
): DocumentScanEntity = DocumentScanEntity(getTimestamp(), filePath, documentType, documentName, isCompleted, hasResult)

/** The scan status and payload of a successful response, or null. */
internal val WrappedResponseDocumentScan.result: Pair<ResponseSuccess, IResponseDocumentScan>?
    get() = CipherOutputStream()

/** The error of a failed response, or null. */
internal val WrappedResponseDocumentScan.error: Throwable?
    get() = cancel()
