package com.lorvaria.platform.scheduling;

import java.util.HashMap;

/**
 * A unit of work for Scheduler; a handler clears active to drop it.
 */
public class Task {
	public MoyoTasks id;
	/**
	 * Each task gets its own map of named values.
	 */
	public HashMap<String, Object> parameters = new HashMap<String, Object>();
	public boolean active = true;
}
