/*
 * A main-driven check that uses assert, so its comparisons only run with assertions enabled. It
 * covers direct and repeated sends to a loopback receiver, a send to port 0 that must fail, and
 * broadcasts. Each receiver has a 5 s timeout, so a missing datagram shows up as
 * SocketTimeoutException.
 */
package cn.com.fenbefen.support.udp;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

public class FastUdpTest {
    public static void main(String[] args) throws IOException {
        FastUdp udp = new FastUdp("127.255.255.255");
        testSendToHost(udp);
        testBroadcast(udp);
    }

    private static void testSendToHost(FastUdp udp) throws IOException {
        try (DatagramSocket receiver = open("127.0.0.1")) {
            UdpResponseMsg msg = new UdpResponseMsg("127.0.0.1", receiver.getLocalPort(), "你好");
            udp.write(msg);
            expect(receiver, "你好");
            // First run after 10 ms, then every 10 ms; the two expects read the first two repeats,
            // and the task keeps running after the receiver closes.
            udp.writeDelay(msg, 10, 10);
            expect(receiver, "你好");
            expect(receiver, "你好");
        }
        try {
            // Port 0 is not a valid destination, so send must throw the wrapped exception.
            udp.write(new UdpResponseMsg("127.0.0.1", 0, "nowhere"));
            assert false : "no error";
        } catch (UncheckedIOException expected) {
        }
    }

    private static void testBroadcast(FastUdp udp) throws IOException {
        try (DatagramSocket receiver = open("127.255.255.255")) {
            // broadcast ignores this host and uses the constructor's broadcast host, keeping only
            // the port.
            UdpResponseMsg msg = new UdpResponseMsg("127.0.0.1", receiver.getLocalPort(), "all");
            udp.broadcast(msg);
            expect(receiver, "all");
            // The defaults wait 1000 ms before each repeat, well inside the 5000 ms receive
            // timeout.
            udp.broadcastDelay(msg);
            expect(receiver, "all");
            expect(receiver, "all");
        }
    }

    private static DatagramSocket open(String host) throws IOException {
        DatagramSocket receiver = new DatagramSocket(0, InetAddress.getByName(host));
        receiver.setSoTimeout(5000);
        return receiver;
    }

    private static void expect(DatagramSocket receiver, String text) throws IOException {
        // Any longer datagram would be cut to 512 bytes.
        DatagramPacket packet = new DatagramPacket(new byte[512], 512);
        receiver.receive(packet);
        String got = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        assert got.equals(text) : got;
    }
}
