/*
 * Abstract contract for sending UdpResponseMsg values to a single peer or by broadcast, at once or
 * deferred; subclasses supply all transport behaviour.
 */
package cn.com.fenbefen.support.udp;

public abstract class AbsUdpLanCom {
    public abstract void write(UdpResponseMsg msg);

    public abstract void broadcast(UdpResponseMsg msg);

    public abstract void writeDelay(UdpResponseMsg msg);

    /**
     * The meaning and units of delay and runTime are set by each subclass.
     */
    public abstract void writeDelay(UdpResponseMsg msg, long delay, long runTime);

    public abstract void broadcastDelay(UdpResponseMsg msg);

    public abstract void broadcastDelay(UdpResponseMsg msg, long delay, long runTime);
}
