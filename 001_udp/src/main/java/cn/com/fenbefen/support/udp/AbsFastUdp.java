/*
 * Declares the UDP send contract for UdpResponseMsg, leaving implementation to subclasses: single
 * writes and broadcasts, each in immediate, delayed, and start-delay-plus-period forms.
 */
package cn.com.fenbefen.support.udp;

/**
 * <pre>
 *     desc   : UDP工具类接口
 * </pre>
 */

public abstract class AbsFastUdp {
    public abstract void write(UdpResponseMsg result);
    public abstract void writeDelay(UdpResponseMsg result);
    public abstract void writeDelay(UdpResponseMsg result, long startsDelay,long period);
    public abstract void broadcast(UdpResponseMsg result);
    public abstract void broadcastDelay(UdpResponseMsg result);
    public abstract void broadcastDelay(UdpResponseMsg result, long startsDelay, long period);
}
