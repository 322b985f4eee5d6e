package com.telrofen.welcome_sdk.data.remote.beans

/** A processed document the document-scan sync hands on with its upload response (OCR data, medical card). */
interface IResponseDocumentScan
