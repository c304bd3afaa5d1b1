/*
 * Listens on a TCP port and hands each accepted connection to a new ServerClient on a background
 * thread. Subclasses may override the startup and connect hooks. start must be called first,
 * because run returns at once while no socket is open.
 */
package de.LanroTro.Server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;

public abstract class Server implements Runnable {

	private int port;
	private ServerSocket socket;
	private boolean running;
	
	public Server(){}
	
	public void start(int port) {
		this.port = port;
		try {
			socket = new ServerSocket(port);
			running = true;
			// The accept loop runs on its own thread, so start returns right after the startup
			// hook.
			new Thread(this).start();
			onServerStartup();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}	
	}

	@Override
	public void run() {
		if (socket == null || socket.isClosed())
			return;
		while (running) {
			try {
				// accept blocks until a client connects; on an IOException the stack trace is
				// printed and the loop keeps accepting while running is true.
				onClientConnect(socket.accept());
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void onServerStartup() {
		System.out.println("Started server on port " + port);
		
	}

	public void onClientConnect(Socket clientSocket) {
		ServerClient client = new ServerClient(clientSocket);
		client.onConnect();
		System.out.println("Client " + client + " connected...");
	}

}
