/*
 * Keeps the chosen sound position in the app's default shared preferences. setSoundPosition only
 * stages the value in one shared editor, so save must be called before the value is persisted or
 * returned by getSoundPosition.
 */
package com.zaldarel.carsoundspro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSettings {
	
	private SharedPreferences _prefs;
	private SharedPreferences.Editor _editor;
	private Context _context;
	
	private final String SOUND_POSITION =  "SOUND_POSITION";
	
	public AppSettings(Context context) {
		_context = context;
		_prefs = PreferenceManager.getDefaultSharedPreferences(_context); 
		_editor = _prefs.edit();
	}
		
	public void save() {
		_editor.commit();
	}
	
	public void setSoundPosition(int position) {
		_editor.putInt(SOUND_POSITION, position);
	}
	
	public int getSoundPosition() {
		// Returns 0 when no position has been committed yet.
		return _prefs.getInt(SOUND_POSITION, 0);
	}
	
}
