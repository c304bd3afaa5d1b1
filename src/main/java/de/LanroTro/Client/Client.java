package de.LanroTro.Client;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Each successful connect starts a new reader thread, which runs until the stream ends or fails.
 */
public class Client implements Runnable{
	
	private Socket clientSocket;
	private String ip;
	private int port;
	private boolean connected = false;
	
	private PrintWriter writer;
	private BufferedReader reader;
	
	public void connect(String ip, int port){
		try {
			// A second connect first closes the old socket, which ends the old reader thread.
			if(this.isConnected()){
				this.disconnect();
			}
			
			this.ip = ip;
			this.port = port;
			
			try {
				clientSocket = new Socket(ip, port);
				writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(clientSocket.getOutputStream())));
				reader = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));
				// connected is set before onConnect, so a send from inside onConnect goes out.
				connected = true;
				this.onConnect();
				// The reader thread starts only after the streams exist, so run never sees a null
				// reader.
				new Thread(this).start();
			} catch (UnknownHostException e) {
				onUnknownHost(e);
			}
			} catch (IOException e) {
			onIOException(e);
			}
	}
	/**
	 * readLine returns null when the server closes the stream, which ends the loop and disconnects.
	 */
	public void run(){
		//handles input from server
		
		String currentMessage;
		try {
			while((currentMessage = reader.readLine()) != null)
			{
				this.onInput(currentMessage);
			}
			this.disconnect();
		} catch (IOException e) {
			onIOException(e);
		}
	}
	
	public void onConnect(){
		//here coms the stuff that happens when the connection is established
		System.out.println("Connected to the server (" + ip + ":" + port + ")");
	}
	
	public void onUnknownHost(UnknownHostException e){
		//here comes the stuff that happens when the host is unknown
		System.out.println("UnknownHostException was thown");
	}
	
	public void onIOException(IOException e){
		//here comes the stuff that happens when an IOException was thown
		System.out.println("IOException was thrown");
	}
	
	public void onInput(String message){
		//here comes the stuff that should happen when there comes some input from the server
		System.out.println("Input from server: " + message);
	}
	
	public void onDisconnect(){
		//here comes the stuff that happens when the client was disconnected
		System.out.println("Disconnected from server (" + ip + ":" + port + ")");
	}

	public void disconnect(){
		//here comes the stuff that happens when the client disconnectes from the server
		if(! this.isConnected()){
			return;
		}
		try {
			clientSocket.close();
			// If close throws, connected stays true and onDisconnect is skipped.
			connected = false;
			this.onDisconnect();
		} catch (IOException e) {
			this.onIOException(e);
		}
	}
	
	/**
	 * Messages are dropped silently while not connected; each one is flushed at once as a single
	 * line.
	 */
	public void send(String message){
		//here comes the stuff that happens when the client sends a message to the server
		if(! this.isConnected()){
			return;
		}
		writer.println(message);
		writer.flush();
	}
	
	public boolean isConnected(){
		return connected;
	}
}
