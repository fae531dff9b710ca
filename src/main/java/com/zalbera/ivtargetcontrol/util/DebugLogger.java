package com.zalbera.ivtargetcontrol.util;

import com.zalbera.ivtargetcontrol.config.TargetConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DebugLogger
 *
 * ابزار مرکزی لاگ‌گیری پروژه IVTargetControl
 *
 * SLF4J Logger
 */
public class DebugLogger {

    private static final Logger LOGGER =
            LoggerFactory.getLogger("IVTargetControl");


    /**
     * لاگ فقط در debug mode
     */
    public static void log(String message) {

    	// The flag is read on each call, so the current debugLogging value always applies.
    	if (!TargetConfig.DEBUG_LOGGING.get()) {
    	    return;
    	}

        LOGGER.info("[IVTargetControl] {}", message);
    }
    

}
