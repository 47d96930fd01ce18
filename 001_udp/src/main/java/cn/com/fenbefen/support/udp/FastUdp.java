/*
 * Sends a message's content as one UTF-8 datagram, once or repeatedly, to the message's own host
 * or to a broadcast host fixed at construction. Every public method ends in send, either directly
 * or through schedule, which runs send on a shared daemon timer. All sends go out through one
 * socket, and IO failures are rethrown unchecked.
 */
package cn.com.fenbefen.support.udp;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** Delays and periods are in milliseconds. */
public class FastUdp extends AbsFastUdp {
    private static final long DEFAULT_DELAY = 1000;

    /**
     * Binds to any free local port when the object is built, which is why the constructor throws
     * SocketException.
     */
    private final DatagramSocket socket = new DatagramSocket();
    /**
     * Daemon thread, so pending repeats do not keep the JVM alive; one thread runs every scheduled
     * task in turn.
     */
    private final Timer timer = new Timer(true);
    private final String broadcastHost;

    public FastUdp(String broadcastHost) throws SocketException {
        this.broadcastHost = broadcastHost;
    }

    public void write(UdpResponseMsg result) {
        send(result.host, result);
    }

    public void writeDelay(UdpResponseMsg result) {
        writeDelay(result, DEFAULT_DELAY, DEFAULT_DELAY);
    }

    public void writeDelay(UdpResponseMsg result, long startsDelay, long period) {
        schedule(result.host, result, startsDelay, period);
    }

    public void broadcast(UdpResponseMsg result) {
        send(broadcastHost, result);
    }

    public void broadcastDelay(UdpResponseMsg result) {
        broadcastDelay(result, DEFAULT_DELAY, DEFAULT_DELAY);
    }

    public void broadcastDelay(UdpResponseMsg result, long startsDelay, long period) {
        schedule(broadcastHost, result, startsDelay, period);
    }

    private void schedule(String host, UdpResponseMsg result, long startsDelay, long period) {
        // With a period, Timer runs the task again each period after the previous run; an
        // exception thrown from run stops this timer's thread.
        timer.schedule(new TimerTask() {
            public void run() {
                send(host, result);
            }
        }, startsDelay, period);
    }

    private void send(String host, UdpResponseMsg result) {
        // Non-ASCII text takes several bytes per character, so "你好" becomes 6 bytes; a null
        // content throws NullPointerException here.
        byte[] data = result.content.getBytes(StandardCharsets.UTF_8);
        try {
            // The host is resolved on every send; an unknown host or port 0 raises an IOException
            // that is wrapped below.
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), result.port));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
