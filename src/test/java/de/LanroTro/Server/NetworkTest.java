/*
 * Runs a Server and a Client over loopback. It checks that lines pass both ways, then four ways a
 * connection can end: the server side cancels, the client disconnects, the server side disconnects
 * while its reader blocks, and a raw socket resets. Each accepted socket is wrapped in a
 * ServerClient that feeds the queues, so every step waits on a queue or latch with a five-second
 * limit.
 */
package de.LanroTro.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import de.LanroTro.Client.Client;

public class NetworkTest {
	/**
	 * Unbounded queues pass objects from the network threads to the test thread in arrival order.
	 */
	private final BlockingQueue<ServerClient> connected = new LinkedBlockingQueue<ServerClient>(), disconnected = new LinkedBlockingQueue<ServerClient>();
	private final BlockingQueue<String> serverInput = new LinkedBlockingQueue<String>(), clientInput = new LinkedBlockingQueue<String>();
	private final CountDownLatch clientDisconnected = new CountDownLatch(1);
	
	@Test(timeout = 10000)
	public void clientAndServerExchangeLinesAndReportDisconnects() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port; closing this probe releases it for the
		// Server.
		try(ServerSocket free = new ServerSocket(0)){
			port = free.getLocalPort();
		}
		new Server(){
			public void onClientConnect(Socket socket){
				connected.add(new ServerClient(socket){
					public void onInput(String msg){
						serverInput.add(msg);
					}
					public void onDisconnect(){
						disconnected.add(this);
					}
				});
			}
		}.start(port);
		Client client = new Client(){
			public void onConnect(){
				// Sending from onConnect makes "hello" the first line of every connection, and
				// each phase waits for it before going on.
				this.send("hello");
			}
			public void onInput(String message){
				clientInput.add(message);
			}
			public void onDisconnect(){
				clientDisconnected.countDown();
			}
		};
		
		client.connect("127.0.0.1", port);
		// Each connect yields a fresh ServerClient, which lets the later assertSame calls tell the
		// connections apart.
		ServerClient first = connected.poll(5, TimeUnit.SECONDS);
		assertEquals("hello", serverInput.poll(5, TimeUnit.SECONDS));
		client.send("ping");
		assertEquals("ping", serverInput.poll(5, TimeUnit.SECONDS));
		first.send("pong");
		assertEquals("pong", clientInput.poll(5, TimeUnit.SECONDS));
		
		//the server side closes
		first.cancellConnection();
		assertTrue(clientDisconnected.await(5, TimeUnit.SECONDS));
		assertFalse(client.isConnected());
		assertSame(first, disconnected.poll(5, TimeUnit.SECONDS));
		
		//the client closes
		client.connect("127.0.0.1", port);
		ServerClient second = connected.poll(5, TimeUnit.SECONDS);
		assertEquals("hello", serverInput.poll(5, TimeUnit.SECONDS));
		client.disconnect();
		assertSame(second, disconnected.poll(5, TimeUnit.SECONDS));
		assertTrue(second.getSocket().isClosed());
		
		//the server side disconnects while its reader waits for a line
		client.connect("127.0.0.1", port);
		ServerClient third = connected.poll(5, TimeUnit.SECONDS);
		assertEquals("hello", serverInput.poll(5, TimeUnit.SECONDS));
		Thread.sleep(200); //the reader waits in readLine again
		third.disconnect();
		assertSame(third, disconnected.poll(5, TimeUnit.SECONDS));
		
		//the client resets the connection
		Socket raw = new Socket("127.0.0.1", port);
		ServerClient fourth = connected.poll(5, TimeUnit.SECONDS);
		// Linger on with a zero timeout makes close send a TCP reset instead of a normal close, so
		// the server's reader gets a reset error rather than end of stream.
		raw.setSoLinger(true, 0);
		raw.close();
		assertSame(fourth, disconnected.poll(5, TimeUnit.SECONDS));
		assertTrue(fourth.getSocket().isClosed());
	}
}
