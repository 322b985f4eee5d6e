/*
 * Keeps the physical card's delivery address, its isNew flag and the chosen card option in
 * PhysicalCardStore preferences as AES-encrypted strings, and reads them back as Outcome values.
 * Each setter turns its value into text (Gson JSON, or toString for the flag), encrypts it, writes
 * one key in its own edit block and then calls that key's listeners; the getters decrypt and parse
 * in reverse.
 */
package app.remote

import androidx.core.content.edit
import app.data.storage.CardAddressService
import app.prefs.PhysicalCardStore
import com.google.gson.Gson
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption
import com.zennetra.android_app.utils.asOutcome
import com.skydoves.preferenceroom.AESEncryption

internal class DeliveryAddressStore(private val store: PhysicalCardStore) : CardAddressService {
    override fun setCardAddress(address: Address, isNew: Boolean): Outcome.Completed {
        val gson = Gson()
        store.preferences.edit {
            putString(
                "deliveryAddress", AESEncryption.encrypt(gson.toJson(address), "YOUR_CARD_PREFS_ENCRYPTION_KEY")
            )
        }
        // Address listeners fire before isNew is written, so a listener that reads
        // getCardAddressPair at this point still gets the previous flag.
        store.deliveryAddressListeners?.forEach { it.onChanged() }
        store.preferences.edit {
            putString(
                "isNew", AESEncryption.encrypt(isNew.toString(), "YOUR_CARD_PREFS_ENCRYPTION_KEY")
            )
        }
        store.isNewListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setCardOption(option: PhysicalCardOption?): Outcome.Completed {
        val gson = Gson()
        // A null option is still stored: Gson writes it as the text null, and getCardOption parses
        // that back to null.
        store.preferences.edit {
            putString(
                "option", AESEncryption.encrypt(gson.toJson(option), "YOUR_CARD_PREFS_ENCRYPTION_KEY")
            )
        }
        store.optionListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun getCardOption(): Outcome<PhysicalCardOption> {
        val gson = Gson()
        // A missing entry decrypts to the null default given here, which ends in the 'Opción no
        // registrada' outcome.
        val json: String? = AESEncryption.decrypt(store.preferences.getString("option", null), null, "YOUR_CARD_PREFS_ENCRYPTION_KEY")
        val payload = json?.let { gson.fromJson(it, PhysicalCardOption::class.java) }
        return payload.asOutcome("Opción no registrada")
    }

    override fun getCardAddressPair(): Outcome<Pair<Address, Boolean>> {
        val gson = Gson()
        val json: String? = AESEncryption.decrypt(store.preferences.getString("deliveryAddress", null), null, "YOUR_CARD_PREFS_ENCRYPTION_KEY")
        val payload = json?.let { gson.fromJson(it, Address::class.java) }
        return if (payload != null) {
            // The flag is read only once an address exists; toBoolean gives true only for "true"
            // in any letter case, and anything else gives false.
            val isNew =
                AESEncryption.decrypt(store.preferences.getString("isNew", "false"), "false", "YOUR_CARD_PREFS_ENCRYPTION_KEY").toBoolean()
            (payload to isNew).asOutcome()
        } else {
            Outcome.Error("Dirección no registrada")
        }
    }
}
