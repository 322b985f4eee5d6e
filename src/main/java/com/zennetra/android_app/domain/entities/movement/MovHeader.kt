package com.zennetra.android_app.domain.entities.movement

import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData

object MovHeader {

    /**
     * The list must not be empty, or list[0] throws. Only neighbouring dates are compared, so the
     * input must be ordered by day or one day gets several headers.
     */
    fun addTitleItemInList(list: ArrayList<NewMovement>): ArrayList<NewMovement> {
        val newList = arrayListOf<NewMovement>()
        var i = 0
        /**
         * we iterate one by one to compare them.
         * */
        val firstMovment = list[0].date.split(",")
        // The first header copies the first item with head = true. Its title is the text before
        // the first comma of the date, or the whole date if there is no comma.
        newList.add(
            NewMovement(
                id = list[i].id,
                name = list[i].name,
                concept = list[i].concept,
                date = list[i].date,
                amount = list[i].amount,
                currency = list[i].currency,
                has_ticket = list[i].has_ticket,
                movement_type = list[i].movement_type,
                dollar_price = list[i].dollar_price,
                quantity_dollars = list[i].quantity_dollars,
                head = true,
                title = if (firstMovment.size >= 2) firstMovment[0] else list[0].date
            )
        )
        while (i + 1 < list.size) {
            val currentDate = list[i].date.split(",")
            val currentDateValue = if (currentDate.size >= 2) currentDate[0] else list[i].date
            val nextDate = list[i + 1].date.split(",")
            val nextDateValue = if (nextDate.size >= 2) nextDate[0] else list[i + 1].date
            // This is a candidate header. It copies item i's fields but takes the next item's day
            // as its title, so it lands just before the next day's first item.
            val movement = NewMovement(
                id = list[i].id,
                name = list[i].name,
                concept = list[i].concept,
                date = list[i].date,
                amount = list[i].amount,
                currency = list[i].currency,
                has_ticket = list[i].has_ticket,
                movement_type = list[i].movement_type,
                dollar_price = list[i].dollar_price,
                quantity_dollars = list[i].quantity_dollars,
                head = false,
                title = nextDateValue
            )
            // validate if both dates found are equal
            if (currentDateValue == nextDateValue) {
                /**
                 * when are equal we add the list in the newList
                 * one list at the time.
                 * */

                list[i].head = false
                // Items are reused, not copied, so clearing head also changes the caller's list.
                newList.add(list[i])
            } else {
                /**
                 * when both dates are not equal
                 * we add the movement to the newList and
                 * copy a new resources to assign the date as a title.
                 *
                 * */
                list[i].head = false
                newList.add(list[i])
                movement.head = true
                // Example: dates "1 Ene, 9:00", "1 Ene, 12:00", "2 Ene, 8:00" give header "1 Ene",
                // A, B, header "2 Ene", C.
                newList.add(movement)
            }
            i++
        }
        // The loop ends on the last index without adding it, so it is appended here.
        list[i].head = false
        newList.add(list[i])


        return newList
    }

    /**
     * This is the same grouping for MovInvestUsdData, with the same non-empty and ordering rules.
     */
    fun addTitleItemInListMovPortfolio(list: ArrayList<MovInvestUsdData>): ArrayList<MovInvestUsdData> {
        val newList = arrayListOf<MovInvestUsdData>()
        var i = 0

        val firstMovment = list[0].date.split(",")

        newList.add(
            MovInvestUsdData(
                id = list[i].id,
                name = list[i].name,
                concept = list[i].concept,
                date = list[i].date,
                amount = list[i].amount,
                head = true,
                title = if (firstMovment.size >= 2) firstMovment[0] else list[0].date
            )
        )

        while (i + 1 < list.size) {
            val currentDate = list[i].date.split(",")
            val currentDateValue =
                if (currentDate.size >= 2) currentDate[0] else list[i].date
            val nextDate = list[i + 1].date.split(",")
            val nextDateValue =
                if (nextDate.size >= 2) nextDate[0] else list[i + 1].date
            val movement = MovInvestUsdData(
                id = list[i].id,
                name = list[i].name,
                concept = list[i].concept,
                date = list[i].date,
                amount = list[i].amount,
                head = false,
                title = nextDateValue
            )
            // validate if both dates found are equal
            if (currentDateValue == nextDateValue) {
                /**
                 * when are equal we add the list in the newList
                 * one list at the time.
                 * */

                list[i].head = false
                newList.add(list[i])
            } else {
                /**
                 * when both dates are not equal
                 * we add the movement to the newList and
                 * copy a new resources to assign the date as a title.
                 *
                 * */
                list[i].head = false
                newList.add(list[i])
                movement.head = true
                newList.add(movement)

            }
            i++
        }
        list[i].head = false
        newList.add(list[i])


        return newList
    }


}
