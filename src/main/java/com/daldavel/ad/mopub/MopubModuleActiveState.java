package com.daldavel.ad.mopub;

/**
 * Represents resumed/paused state.
 */
interface MopubModuleActiveState {
    /**
     * ModuleActiveState enumeration.
     */
    public enum ModuleActiveState { INACTIVE, ACTIVE, PAUSE, RESUME }
}
