/*
 * Declares the main activity, adding nothing to Capacitor's inherited BridgeActivity behavior.
 */
package com.gartelio.failedprintresumewizard;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
