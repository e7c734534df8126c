/*
 * Callback contract the Scheduler calls when a scheduled entry comes due.
 */
package com.lorvaria.platform.scheduling;

public interface ITaskHandler 
{
	void doTask(final Task task);
}
