/*
 * Client entry point whose initializer is empty; all gameplay logic lives in SolriRixMod.
 */
package com.solririx.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SolriRixClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
