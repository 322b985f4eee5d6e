/*
 * Holds a timestamp, a list of discarded events and optional extra attributes, and writes them as
 * one object with named fields. The nested Adapter reads that shape back, keeping names it does
 * not recognise in a map that becomes the attributes, and rejects input that lacks a timestamp or
 * has no discarded events.
 */
package metrics.events;

import core.DateFormatter;
import core.Deserializer;
import core.IdScanMapper;
import core.LogLevel;
import core.Logger2;
import core.ObjectReader;
import core.SerializableEntity;
import core.SerializationHelper;
import core.ValueWriter;

import json.TokenKind;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBatch implements SerializableEntity {
    public final Date timestamp;
    public final List<BuyStockViewModel> discardedEvents;
    public Map<String, Object> attributes;

    public EventBatch(final Date timestamp, final ArrayList<BuyStockViewModel> discardedEvents) {
        this.timestamp = timestamp;
        this.discardedEvents = discardedEvents;
    }

    @Override
    public void serialize(final ValueWriter out,
                          final Logger2 logger) throws IOException {
        // The writer must actually be an IdScanMapper, or this cast throws ClassCastException.
        final IdScanMapper _out = (IdScanMapper) out;
        _out.beginObject();
        _out.name("timestamp");
        _out.stringValue(DateFormatter.format(timestamp));
        _out.name("discarded_events");
        _out.objectValue(logger, discardedEvents);
        // Extra attributes follow the fixed fields, each under its own key; a null map writes
        // none.
        if (attributes != null) {
            for (final String attr : attributes.keySet()) {
                SerializationHelper.writeEntry(attributes, attr, _out, attr, logger);
            }
        }
        _out.endObject();
    }

    public static final class Adapter implements Deserializer {
        @Override
        public Object deserialize(final ObjectReader reader,
                                  final Logger2 logger) throws Exception {
            Date timestamp = null;
            final ArrayList<BuyStockViewModel> discardedEvents = new ArrayList<>();
            Map<String, Object> unknown = null;

            reader.beginObject();
            // Reads name/value pairs until the next token is not a name, which is the end of the
            // object.
            while (reader.peek() == TokenKind.NAME) {
                final String nextName = reader.nextName();
                switch (nextName) {
                    case "timestamp":
                        timestamp = reader.nextDate(logger);
                        break;
                    case "discarded_events":
                        final List<BuyStockViewModel> deserialized
                                = reader.nextList(logger, new BuyStockViewModel.ItemAdapter());
                        discardedEvents.addAll(deserialized);
                        break;
                    default:
                        // The map is created only when an unknown name appears, so attributes
                        // stays null otherwise and serialize then writes no extras.
                        if (unknown == null)
                            unknown = new HashMap<>();
                        reader.readUnknown(logger, unknown, nextName);
                }
            }
            reader.endObject();

            if (timestamp == null)
                throw missingFieldError("timestamp", logger);
            // An empty list counts as missing, so input with "discarded_events" present but
            // holding no items is rejected just like input without that field.
            if (discardedEvents.isEmpty())
                throw missingFieldError("discarded_events", logger);

            final EventBatch event = new EventBatch(timestamp, discardedEvents);
            event.attributes = unknown;

            return event;
        }

        /**
         * Logs the message at ERROR level and returns the exception instead of throwing it,
         * leaving the throw to the caller.
         */
        public Exception missingFieldError(final String field,
                                           final Logger2 logger) {
            final String message = com.telrofen.welcome_sdk.di.KoinDefinitionOutlines.join("Missing required field \"", field, "\"");
            final Exception e = new IllegalStateException(message);
            logger.log(LogLevel.ERROR, message, e);
            return e;
        }
    }
}
