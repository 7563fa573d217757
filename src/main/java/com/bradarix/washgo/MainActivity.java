/*
 * Android entry activity; its empty body adds nothing to Capacitor's BridgeActivity.
 */
package com.bradarix.washgo;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
