/*
 * Declares the NeoForge mod entry class named by MODID; when the loader builds it, the constructor
 * only writes one info line to the log.
 */
package com.daltelix.stockkeepercrashguard;

import net.neoforged.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * See https://github.com/Creators-of-Create/Create/issues/9695
 */
@Mod(StockKeeperCrashGuard.MODID)
public class StockKeeperCrashGuard {

    public static final String MODID = "stockkeepercrashguard";
    private static final Logger LOGGER = LogManager.getLogger(MODID);

    public StockKeeperCrashGuard() {
        LOGGER.info("Stock Keeper Crash Guard loaded - patches Create issue #9695 (client-side bounds check only)");
    }
}
