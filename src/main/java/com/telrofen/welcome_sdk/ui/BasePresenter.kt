package com.telrofen.welcome_sdk.ui

/** What every presenter of an SDK screen offers its screen. */
interface BasePresenter {
    /** The screen is going away: release subscriptions and other held work. */
    fun onDestroy()
}
