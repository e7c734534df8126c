/*
 * Pairs a task with its handler and timing. Scheduler advances runAt for repeating entries and
 * drops one-shot entries after they run.
 */
package com.lorvaria.platform.scheduling;

final class ScheduledTaskEntry
{
	final Scheduler scheduler;
	Task task;
	int interval;
	long runAt;
	ITaskHandler handler;
	boolean repeat;

	public ScheduledTaskEntry(Scheduler scheduler, Task task, int interval, boolean repeat, ITaskHandler handler)
	{
		this.scheduler = scheduler;
		this.task = task;
		this.interval = interval;
		// The first due time counts from construction. For example, interval 2000 created at time
		// T is first due at T+2000 ms.
		this.runAt = System.currentTimeMillis() + interval;
		this.handler = handler;
		this.repeat = repeat;
	}
}
