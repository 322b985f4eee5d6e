/*
 * Supplies the SSLConfig held in the object graph by calling NetworkModule.providesSSLConfig,
 * which takes no other inputs. get() goes through getSSLConfig() to the static providesSSLConfig,
 * and create() only builds the factory from the module. Two static counters are shared across
 * instances, rewritten by each method except the constructor, and kept in 0..127 by the mod 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSSLConfigFactory implements Provider {
   private final NetworkModule module;
   // Counters updated on each call; their parity picks the branch taken.
   private static int savedSequence;
   private static int sequenceNumber = 1;

   public NetworkModule_ProvidesSSLConfigFactory(NetworkModule module) {
      this.module = module;
   }

   public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule module) {
      NetworkModule_ProvidesSSLConfigFactory factory = new NetworkModule_ProvidesSSLConfigFactory(module);
      // With sequenceNumber at its initial 1, next is 88 and savedSequence becomes 88.
      int next = sequenceNumber + 87;
      savedSequence = next % 128;
      next %= 2;
      return factory;
   }

   public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule module) {
      int next = savedSequence + 41;
      sequenceNumber = next % 128;
      boolean even = next % 2 == 0;
      // Unlike the other factories here, no not-null check follows, so a null from the module is
      // returned to the caller as is.
      IncodeWelcome.SSLConfig config = module.providesSSLConfig();
      if (even) {
         int unused = 61 / 0;
      }
      int after = savedSequence + 125;
      sequenceNumber = after % 128;
      after %= 2;
      return config;
   }

   @Override
   public final Object get() {
      int next = savedSequence + 125;
      sequenceNumber = next % 128;
      next %= 2;
      IncodeWelcome.SSLConfig config = this.getSSLConfig();
      int after = savedSequence + 27;
      sequenceNumber = after % 128;
      after %= 2;
      return config;
   }

   public final IncodeWelcome.SSLConfig getSSLConfig() {
      int next = sequenceNumber + 113;
      savedSequence = next % 128;
      next %= 2;
      IncodeWelcome.SSLConfig config = providesSSLConfig(this.module);
      int after = sequenceNumber + 9;
      savedSequence = after % 128;
      after %= 2;
      return config;
   }
}
