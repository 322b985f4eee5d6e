/*
 * Wraps a downstream collector so that each emitted value is passed on only if the view model
 * allows analyzer events at that moment.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DocumentAnalyzerEventFilterCollector<T>(
                            private val collector: kotlinx.coroutines.flow.FlowCollector<T>,
                            private val viewModel: IdCaptureViewModel
                        ) : FlowCollector<T> {
                            /**
                             * The check runs once per event, so events that arrive while
                             * processing is off are dropped rather than queued or replayed later.
                             */
                            override suspend fun emit(event: T) {
                                // Only emit if the view model should process analyzer events
                                if (viewModel.shouldProcessAnalyzerEvents()) {
                                    collector.emit(event)
                                }
                            }
                        }
