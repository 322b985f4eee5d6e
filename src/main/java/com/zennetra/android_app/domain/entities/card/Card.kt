/*
 * Models a payment card: a fixed number and provider, a mutable status resolved from short codes,
 * and a display view set after construction. The status's enabled flag drives the view: getImage
 * picks the on or off image, and getFallbackImage picks a bundled drawable by orientation. The
 * view must be assigned before either method is reached through it.
 */
package com.zennetra.android_app.domain.entities.card

import com.zennetra.android_app.R
import com.squareup.moshi.Json

data class Card(val number:String, var status: Status, val provider: WalletProvider) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var view: View
    /**
     * Each status carries its code plus two flags: UNLOCKED and LOCKED are available, but only
     * UNLOCKED is enabled.
     */
    enum class Status(val id:String, val available:Boolean, val enabled:Boolean) {
        NO_REQUESTED("",false, false),
        NO_CONFIRMED("SP",false,false),
        NO_FUNDINGS("SF",false,false),
        UNLOCKED("00", true, true), LOCKED("28", true, false);
        companion object {

            // Unknown codes fall back to NO_REQUESTED
            fun fromCode(code:String):Status {

                // Linear scan where the first matching id wins, so "28" yields LOCKED.
                for(status in values()) {
                    if (status.id == code) {
                        return status
                    }
                }
                return NO_REQUESTED
            }
        }
    }
    enum class Action {ENABLE,REQUEST_PHYSICAL,ACTIVATE_PHYSICAL,DEPOSIT}
    /**
     * Json maps serialized keys to private fields, and images and orientation are read only
     * through the methods below.
     */
    data class View(@Json(name="orientation") private val _orientation:String = "",
                    @Json(name="image_on") private val _imageOn:String = "",
                    @Json(name = "image_off") private val _imageOff:String = "",
                    @Json(name="color") private val _color:String = "",
                    @Json(name = "card_type") private val _type:String = "") {
        /**
         * Each orientation pairs its id with the drawable resources to use for the enabled and
         * disabled states.
         */
        enum class Orientation(val id:String, val availableFallback:Int, val unavailableFallback:Int){
            HORIZONTAL("h",R.drawable.card_on_horizontal, R.drawable.card_off_horizontal), VERTICAL("v",R.drawable.card_on_vertical, R.drawable.card_off_vertical);

            fun getFallback(available:Boolean):Int { return if (available) availableFallback else unavailableFallback}
            companion object {
                /**
                 * Same lookup as Status.fromCode, but unknown ids give HORIZONTAL: "v" gives
                 * VERTICAL, while "x" gives HORIZONTAL.
                 */
                fun fromId(id:String):Orientation {
                    for(orientation in values()) {
                        if (orientation.id == id) {
                            return orientation
                        }
                    }
                    return HORIZONTAL
                }
            }
        }
        /**
         * Chooses by enabled, not available, so a LOCKED card gets _imageOff.
         */
        fun getImage(status: Status):String {
            return if(status.enabled) _imageOn
                   else _imageOff
        }
        /**
         * Resolves the orientation on each call and passes status.enabled, so a LOCKED card with
         * orientation "v" gets card_off_vertical.
         */
        fun getFallbackImage(status: Status):Int {
            return getOrientation().getFallback(status.enabled)
        }
        fun getOrientation():Orientation {
            return Orientation.fromId(_orientation)
        }
    }
}
