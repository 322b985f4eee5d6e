package com.zennetra.android_app.domain.entities.trading

// The flag names the trading profile repository sets these answers by.

var TradingInfoUser.politicExpose: Boolean
    get() = isPoliticExpose
    set(value) { isPoliticExpose = value }

var TradingInfoUser.broker: Boolean
    get() = isBroker
    set(value) { isBroker = value }

var TradingInfoUser.jobInput: Boolean
    get() = isJobInput
    set(value) { isJobInput = value }
