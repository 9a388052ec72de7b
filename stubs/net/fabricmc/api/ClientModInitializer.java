package net.fabricmc.api;

/**
 * Stand-in for the Fabric Loader's client entrypoint type.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}
