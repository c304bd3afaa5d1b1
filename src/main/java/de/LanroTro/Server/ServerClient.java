/*
 * Wraps one connected socket with line-based text I/O. The constructor opens a buffered reader and
 * writer, then starts a thread that passes each line it reads to onInput until the stream ends or
 * fails. send writes one line and flushes it. disconnect can be reached from the reader thread or
 * from other callers; it closes the streams and calls onDisconnect once. The on* methods are hooks
 * that print by default.
 */
package de.LanroTro.Server;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ServerClient implements Runnable {

	private Socket socket;
	private BufferedReader reader;
	private PrintWriter writer;
	/**
	 * Guards disconnect so its body runs a single time; it is read and written under the object's
	 * lock.
	 */
	private boolean connected = true;

	public ServerClient(Socket socket) {
		this.socket = socket;
		try {
			reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The reader thread starts inside the constructor, so onInput may run before the caller
		// holds the new object.
		new Thread(this).start();
	}

	public void send(String msg) {
		writer.println(msg);
		// Without the flush, the BufferedWriter could keep the line in its buffer instead of
		// sending it.
		writer.flush();
	}

	@Override
	public void run() {
		try {
			String nextMessage = reader.readLine();
			// A null line means the peer closed the stream; the loop then ends and disconnects.
			while (nextMessage != null) {
				onInput(nextMessage);
				nextMessage = reader.readLine();
			}
			disconnect();
		} catch (IOException e) {
			// A read error, such as the one raised when another thread closes the socket, ends
			// reading the same way as end of stream.
			disconnect();
		}
	}

	/**
	 * Closes only the socket; the blocked readLine then fails, and the reader thread calls
	 * disconnect.
	 */
	public void cancellConnection() {
		try {
			socket.close();
		} catch (IOException e) {
			onIOException(e);
		}
	}

	public void onConnect() {
		System.out.println("Client " + this + " connected...");
	}

	public void onInput(String msg) {
		System.out.println("Input from the client " + this + " Message: " + msg);
	}

	public void onIOException(IOException e) {
		System.out.println("IOException was thrown");
	}

	/**
	 * Runs once; closing the socket first ends a readLine that the reader thread waits in.
	 */
	public synchronized void disconnect() {
		if (!connected) {
			return;
		}
		connected = false;
		try {
			socket.close();
			reader.close();
			writer.close();
		} catch (IOException e) {
			onIOException(e);
		}
		onDisconnect();
	}

	public void onDisconnect() {
		System.out.println("Client " + this + " disconnected...");
	}

	public Socket getSocket() {
		return socket;
	}
}
