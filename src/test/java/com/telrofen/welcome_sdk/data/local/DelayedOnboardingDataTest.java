package com.telrofen.welcome_sdk.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;

import java.util.Collections;

import org.junit.Test;

/** The delayed onboarding's local data: its converters and the data source's factory. */
public class DelayedOnboardingDataTest {

    @Test
    public void aMetadataValueStoredAsNullReadsBackAsZero() throws Exception {
        String json = MapStringFloatTypeConverter.toJson(Collections.singletonMap("pitch", null));
        assertEquals(Collections.singletonMap("pitch", 0.0f), MapStringFloatTypeConverter.fromJson(json));
    }

    @Test
    public void theFactoryBuildsTheDataSource() {
        assertNotNull(LocalDataSource_Factory.newInstance(null, null, null));
    }
}
