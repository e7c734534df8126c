/*
 * Runs Scheduler with real threads and sleeps. A one-shot task must fire once, no earlier than its
 * delay. A repeating task must run until its handler clears task.active, after which the scheduler
 * holds no tasks.
 */
package com.lorvaria.platform.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SchedulerTest {
	private final Scheduler scheduler = new Scheduler(20);

	/**
	 * Counts every run and sets task.active false on run number stopAfter. The count starts at 1,
	 * so 0 never stops the task.
	 */
	private static ITaskHandler counting(final AtomicInteger runs, final int stopAfter) {
		return new ITaskHandler() {
			public void doTask(Task task) {
				if (runs.incrementAndGet() == stopAfter) {
					task.active = false;
				}
			}
		};
	}

	@Test
	public void taskRunsOnceAfterItsDelay() throws Exception {
		AtomicInteger runs = new AtomicInteger();
		long start = System.currentTimeMillis();
		scheduler.addScheduledTask(new Task(), 200, false, counting(runs, 0));
		while (runs.get() == 0 && System.currentTimeMillis() - start < 3000) {
			Thread.sleep(5);
		}
		assertTrue(System.currentTimeMillis() - start >= 200);
		// Waiting a further 300 ms checks that a non-repeating task does not run again.
		Thread.sleep(300);
		assertEquals(1, runs.get());
		scheduler.stopService();
	}

	@Test
	public void repeatingTaskRunsUntilItClearsActive() throws Exception {
		AtomicInteger runs = new AtomicInteger();
		scheduler.addScheduledTask(new Task(), 30, true, counting(runs, 3));
		// At 30 ms intervals, three runs take about 90 ms, so in 800 ms a fourth run would show up
		// if the task kept going.
		Thread.sleep(800);
		assertEquals(3, runs.get());
		assertEquals(0, scheduler.getTaskSize());
		scheduler.stopService();
	}
}
