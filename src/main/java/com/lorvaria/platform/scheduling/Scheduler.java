/*
 * Runs a single background thread that polls a list of scheduled entries at a fixed tick and calls
 * each entry's handler once its due time has passed. Producers never touch the list directly:
 * addScheduledTask drops entries into a concurrent queue. At the end of each tick the polling
 * thread moves them into the list under the list's lock. Entries whose task is null or inactive
 * are pruned without running. One-shot entries are removed after their first run, and repeating
 * ones are rescheduled. Construction already starts the thread, and stopService ends the loop.
 */
package com.lorvaria.platform.scheduling;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Scheduler extends Thread {
	private static Scheduler instance;
	private long intervalMillis;
	private List<ScheduledTaskEntry> tasks;
	private volatile boolean running;
	private Queue<ScheduledTaskEntry> pendingQueue;

	public Scheduler()
	{
		// Default tick of 750 ms. A task can run up to one tick after its runAt.
		this.intervalMillis = 750L;
		this.running = false;
		// init builds fresh collections, sets running and calls Thread.start, so the thread starts
		// polling as soon as the constructor returns. A second init on the same started thread
		// would throw IllegalThreadStateException.
		init(null);
	}

	public Scheduler(long intervalMillis)
	{
		this.intervalMillis = intervalMillis;
		this.running = false;
		init(null);
	}
	
	public static Scheduler getInstance(){
		if(instance == null){
			instance = new Scheduler();
		}
		return instance;
	}

	public void addScheduledTask(Task task, int interval, boolean repeat,
                                 ITaskHandler handler) {
        // The entry's runAt is fixed now. However, it only joins the list at the end of the next
        // tick, so it never runs in the same pass it was added.
        pendingQueue.offer(new ScheduledTaskEntry(this, task, interval, repeat, handler));
	}

	public void destroy(Object obj) {
		stopService();
	}

	public int getTaskSize(){
		// Counts only entries already moved into the list, not those still waiting in the pending
		// queue.
		return tasks.size();
	}
	
	public void init(Object obj)
	{
		tasks = new LinkedList<ScheduledTaskEntry>();
		pendingQueue = new ConcurrentLinkedQueue<ScheduledTaskEntry>();
		startService();
		start();
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Matches by reference and removes at most the first entry holding this task. An entry still
	 * in the pending queue is not found.
	 */
	public void removeScheduledTask( Task task) {
        synchronized (tasks) {
            ScheduledTaskEntry entry = null;
            for (Iterator<ScheduledTaskEntry> iterator = tasks.iterator(); iterator.hasNext(); ) {
                entry = iterator.next();
                if (entry.task != task) {
                    continue;
                }
                iterator.remove();
                break;
            }
        }
	}

	@Override
	public void run() {
        // Reads the volatile flag each tick. After stopService the current tick and sleep finish
        // before the thread exits.
        while (running) {
            try {
                long now = System.currentTimeMillis();
                synchronized (tasks) {
                    Iterator<ScheduledTaskEntry> iterator = tasks.iterator();
                    while (iterator.hasNext()) {
                        ScheduledTaskEntry entry = iterator.next();
                        if (entry == null) {
                            iterator.remove();
                            continue;
                        }
                        Task task = entry.task;
                        // Setting a task inactive, as MoyoTaskHandler does, is how a handler
                        // cancels its own entry.
                        if (task == null || !task.active) {
                            iterator.remove();
                        } else {
                            if (now >= entry.runAt) {
                                try {
                                    // Handler exceptions are logged and swallowed, so one failing
                                    // task does not stop the others or the thread.
                                    entry.handler.doTask(task);
                                } catch (Exception e) {
                                    System.err
                                            .println("Error: " + e);
                                    System.err
                                            .println("Handler: " + entry.handler);
                                    e.printStackTrace();
                                }
                                if (!entry.repeat) {
                                    iterator.remove();
                                } else {
                                    // The next time is counted from the previous due time, not
                                    // from now. For example, interval 1000, runAt 5000 and a tick
                                    // at 5600 give 6000, so lateness does not pile up. An entry
                                    // several intervals behind runs once per tick until it catches
                                    // up.
                                    entry.runAt = entry.runAt
                                            + entry.interval;
                                }
                            }
                        }
                    }
                    // move newly added entries from the pending queue into the task list
                    if (!pendingQueue.isEmpty()) {
                        synchronized (tasks) {
                            try {
                                // Removing from a ConcurrentLinkedQueue while iterating it does
                                // not throw. An entry offered during this loop is moved now or on
                                // a later tick.
                                for (ScheduledTaskEntry pending : pendingQueue) {
                                    tasks.add(pending);
                                    pendingQueue.remove(pending);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The sleep happens outside the lock, so removeScheduledTask can take the list
                // lock between ticks.
                Thread.sleep(intervalMillis);
            } catch (InterruptedException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	public void startService()
	{
		running = true;
	}

	public void stopService() {
        // The field is volatile, so the polling thread sees this write on its next loop check.
        running = false;
	}
}
