package cn.com.fenbefen.support.udp;

/** Its content goes as UTF-8 to host:port. */
public class UdpResponseMsg {
    public final String host;
    public final int port;
    public final String content;

    public UdpResponseMsg(String host, int port, String content) {
        this.host = host;
        this.port = port;
        this.content = content;
    }
}
