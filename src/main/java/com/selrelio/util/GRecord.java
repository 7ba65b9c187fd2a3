package com.selrelio.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 小型记录存储：记录 id 存为本地文件 "record" + id，重启游戏后还在。
 */
public class GRecord {

	public interface RecordReader {
		void read(DataInputStream dis) throws IOException;
	}

	public interface RecordWriter {
		void write(DataOutputStream dos) throws IOException;
	}

	private static FileHandle getFile(int id) {
		return Gdx.files.local("record" + id);
	}

	/**
	 * A record never written is not read, so the reader's fields keep their defaults.
	 */
	public static void readRecord(int id, RecordReader reader) {
		FileHandle fh = getFile(id);
		if (!fh.exists()) {
			return;
		}
		DataInputStream dis = new DataInputStream(fh.read());
		try {
			reader.read(dis);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				dis.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * The bytes are written to the file only when the writer finished, so a failed write keeps
	 * the old record.
	 */
	public static void writeRecord(int id, RecordWriter writer) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try {
			writer.write(dos);
			dos.flush();
			getFile(id).writeBytes(bos.toByteArray(), false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
