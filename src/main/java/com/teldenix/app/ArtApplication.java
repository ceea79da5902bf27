package com.teldenix.app;

import android.app.Application;

/**
 * Application class that sets up the shared controller when the app starts.
 */
public class ArtApplication extends Application {
	/**
	 * Unused; the shared controller is reached through Controller.getController().
	 */
	Controller controller;

	/**
	 * Installs the shared controller once at startup; if that throws, the process exits.
	 */
	public void onCreate() {

		try {
			Controller.installRuntime(this);			
		} catch (Exception e) {
			
			System.exit(0);
		}
	}
	
}
