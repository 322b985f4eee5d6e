/*
 * A plain holder exposing the constructor's UserService as resource.
 */
package app.resource.holders

import app.data.storage.UserService

class ResourceHolderD(val resource: UserService)
