/*
 * Calls stop() on the controller for kind 1 and start() for kind 0 or any other kind, returning
 * vn2.a each time.
 */
package unnamed;

public final class ActionTask extends FunctionBase implements Producer {
    public final int kind;

    public final Controller controller;

    public ActionTask(Controller controller, int kind) {
      super(0);
      this.kind = kind;
      this.controller = controller;
    }

    @Override
    public final Object produce() {
      int j = this.kind;
      Controller currentC;
      vn2 unit = vn2.a;
      
      currentC = this.controller;
      switch (j) {
        case 0:
            currentC.start();
          return unit;
        case 1:
            currentC.stop();
          return unit;
        default:
            currentC.start();
          return unit;
      }
    }
}
