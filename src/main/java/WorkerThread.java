final class WorkerThread extends Thread {

    /** idle, querying */
    private boolean busy = false;
    /** screen that shows the worker state */
    private StatusScreen screen = null;
    /** pending command, 0 when idle */
    private int command = 0;

    public WorkerThread(StatusScreen caller, StatusScreen screen) {
        this.screen = screen;
    }

   

    

    /**
     * run holds this object's monitor except inside wait(), so submit can only set a command while
     * the worker is idle or not yet started; run then takes that command without waiting. The loop
     * never exits.
     */
    public synchronized void run() {
        while (true) {
            /* wait for something to hand */
            screen.statusItem.setText("Welcom to ads world");
            System.out.println("worker is idle...");
            try {
                // An interrupt is ignored and handled like a wakeup. With command 0, no case
                // matches and the loop goes back to idle.
                if (command == 0) {
                    wait();
                }
            } catch (InterruptedException x) {
            }
            screen.statusItem.setText("working...");
            try {
                byte retVal;
                switch (command) {
                    // 4 asks the SDK to exit, then returns to the main form.
                    case 4:
                        System.out.println("IASDK.exitApp()");
                        MainMidlet.quitApp();
                        MainMidlet.getMainForm().showBack();
                        break;
                    case 2:
                        System.out.println("IASDK.displayAd");
                        retVal = AdSdk.displayAd();
                        // A nonzero result from displayAd ends the midlet.
                        if (retVal != 0) {
                             System.out.println("retVal != 0 (which means failuire)");
                            MainMidlet.instance.destroyApp(true);
                            MainMidlet.instance.notifyDestroyed();

                        }
                    
                    
                }
            } catch (Exception e) {
                screen.append(e.getMessage());
            } catch (Throwable t) {
                screen.append(t.getMessage());
           }
            /* clear the work */
            command = 0;
        }
    }

    /**
     * Returns false while a command is still pending. 0 marks idle, so 0 cannot be submitted as a
     * command.
     */
    public synchronized boolean submit(int command) {
        if (this.command != 0) {
            return false; // in progress
        }
        this.command = command;
        /* wake the thread up */
        notify();
        return true; // submited
    }
}
