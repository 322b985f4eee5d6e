package resource

import app.resource.holders.ResourceHolderG

/** The user service with the application context, under the name the mirator info screen uses. */
typealias ResourceHolder = ResourceHolderG
