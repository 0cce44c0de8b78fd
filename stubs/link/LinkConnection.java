// Stand-in for a library link connection. handle only records each call (its arguments and the name
// of the thread that made it) so callers' effects can be observed.
package link;

public class LinkConnection {

    public int handledCount;
    public int lastCode;
    public int lastSubCode;
    public boolean lastFlag;
    public String lastThreadName;

    public synchronized void handle(int code, int subCode, boolean flag) {
        handledCount++;
        lastCode = code;
        lastSubCode = subCode;
        lastFlag = flag;
        lastThreadName = Thread.currentThread().getName();
    }
}
