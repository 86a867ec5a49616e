/**
 * Builds the main form and attaches the scroll controller.
 */
final class ContentLoadTask implements Runnable {
    private final MainMidlet midlet;
    
    ContentLoadTask(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void run() {
        // The form must exist before the scroll controller is created and registered with the
        // blank command.
        midlet.buildItems();
        MainMidlet.setScroller(midlet, new Controller());
        MainMidlet.getScroller(midlet).register(MainMidlet.getBlankCommand(), midlet);
    }

}
