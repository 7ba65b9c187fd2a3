/*
 * Unpacks a bundled asset archive into local storage once per version and offers file helpers.
 * unzipToLocal compares the version with a stored marker file. When they differ, it copies the
 * internal archive to a temporary file through DownLoadFile, which runs decrypt to pass bytes
 * through or XOR them with an 8-byte key read from the stream's head. unZipFiles then extracts
 * into the local root, and the marker is rewritten. The remaining methods compute MD5 hex strings,
 * read whole files into memory and delete trees recursively; most failures are printed rather than
 * thrown.
 */
package com.selrelio.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UtilZip {

	/**
	 * Writes a stream to localFile through decrypt; the file stream is closed here, the input
	 * stream is left for the caller.
	 */
	public static class DownLoadFile {

		private File localFile;

		public DownLoadFile(File localFile) {
			this.localFile = localFile;
		}

		public void write(final InputStream is, boolean donotDecrypt) {
			OutputStream os = null;
			try {
				os = new FileOutputStream(localFile);
				decrypt(is, os, donotDecrypt);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (os != null) {
						os.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void unzipToLocal(String version) {
		// Empty or null versions fall back to a default so the marker comparison still works.
		if (version == null || version.length() == 0) {
			version = "1.0.0";
		}
		String assetszip = "assets.zip";
		System.setProperty("assetsName", assetszip);
		String assetsname = System.getProperty("assetsName");
		if (assetsname != null) {
			assetszip = assetsname;
		}
		long start = System.currentTimeMillis();
		try {
			FileHandle handle = Gdx.files.local("sgver_");
			// A marker matching this version means the assets are already unpacked, so nothing is
			// done.
			if (handle.exists() && handle.readString("utf-8").equals(version)) {

			} else {
				File destDir = Gdx.files.local(".").file();
				File localFile = Gdx.files.local("my.zip").file();
				DownLoadFile loader = new DownLoadFile(localFile);
				InputStream is = Gdx.files.internal(assetszip).read();
				// The archive is first copied to a temporary local file because ZipFile needs a
				// file on disk.
				loader.write(is, assetsname == null);
				is.close();
				unZipFiles(localFile, destDir);
				// The marker is written only after extraction finishes, so a thrown error leaves
				// it unchanged and the next call retries.
				handle.writeString(version, false, "utf-8");
				localFile.delete();
			}
			System.out.println("unzip complete! total used "
					+ (System.currentTimeMillis() - start) + " millis");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * When decrypting, the first 8 bytes are the key and are not written; each later byte is XORed
	 * with key[keyIndex], and keyIndex carries across buffers, so the 10th payload byte uses key
	 * byte 1.
	 */
	private static void decrypt(InputStream fis, OutputStream fos,
			boolean donotDecrypt) throws Exception {
		byte[] keyByte = new byte[8];
		if (!donotDecrypt) {
			readBytes(fis, keyByte);
		}
		byte[] buffer = new byte[8192];
		byte[] temp = new byte[8192];
		int keyIndex = 0;
		int len;
		// Stops when read returns 0 or -1.
		while ((len = fis.read(buffer)) > 0) {
			if (donotDecrypt) {
				fos.write(buffer, 0, len);
				continue;
			}
			for (int i = 0; i < len; i++) {
				temp[i] = (byte) (buffer[i] ^ keyByte[keyIndex++]);
				if (keyIndex == 8) {
					keyIndex = 0;
				}
			}
			fos.write(temp, 0, len);
		}
	}

	/**
	 * Repeats reads until buf is full, since one read may return fewer bytes than asked.
	 */
	private static void readBytes(InputStream is, byte[] buf) throws IOException {
		int len = buf.length;
		int offset = 0;
		do {
			int i = is.read(buf, offset, len);
			len -= i;
			offset += i;
		} while (len > 0);
	}

	public static void unZipFiles(File file, File destDir) throws Exception {
		ZipFile zf = new ZipFile(file);
		try {
			Enumeration<?> entries = zf.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				String filename = entry.getName();
				InputStream is = zf.getInputStream(entry);
				// Backslashes are normalised to '/' so the parent path can be cut at the last
				// slash.
				filename = (destDir.getPath() + "/" + filename).replace('\\', '/');
				File file_ = new File(filename.substring(0,
						filename.lastIndexOf('/')));
				if (!file_.exists())
					file_.mkdirs();
				// For a directory entry "a/b/" the cut path is ".../a/b", which mkdirs creates,
				// and the full path is then a directory, so it is skipped.
				if (new File(filename).isDirectory()) {
					continue;
				}
				File file_temp = new File(filename);
				OutputStream os = new FileOutputStream(file_temp);
				try {
					byte[] buf = new byte[1024];
					int len;
					while ((len = is.read(buf)) > 0) {
						os.write(buf, 0, len);
					}
				} finally {
					os.close();
				}
				is.close();
			}
		} finally {
			zf.close();
		}
		System.out.println("******************解压完毕********************");
	}

	/**
	 * Returns null for anything but a regular file or on a read error.
	 */
	public static String getMD5(File file) {
		if (!file.isFile()) {
			return null;
		}
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[10240];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			while ((len = in.read(buffer, 0, 10240)) != -1) {
				digest.update(buffer, 0, len);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (in != null) {
				try {
					in.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			return null;
		}
		BigInteger bigInt = new BigInteger(1, digest.digest());
		// BigInteger drops leading zeros, so the hex string can be shorter than 32 characters.
		return bigInt.toString(16);
	}

	public static String getMD5(byte[] data) {

		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.update(data);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		BigInteger bigInt = new BigInteger(1, digest.digest());
		return bigInt.toString(16);
	}

	/**
	 * Returns null on failure.
	 */
	public static byte[] file2Bytes(File file) {
		byte bytes[] = null;

		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			byte buffer[] = new byte[1024];
			int len;

			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}

			in.close();
			out.close();

			bytes = out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			if (in != null) {
				try {
					in.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return bytes;
	}

	public static void delete(File file) {
		try {
			if (file.exists()) {
				if (file.isFile()) {
					file.delete();
				} else if (file.isDirectory()) {
					File files[] = file.listFiles();
					// Children are removed first because a non-empty directory cannot be deleted.
					for (int i = 0; i < files.length; i++) {
						delete(files[i]);
					}
					file.delete();
				}
			} else {
				System.out.println("'" + file.getName() + "' is not exists");
			}
		} catch (Exception e) {
			System.out.print("unable to delete the folder!");
		}
	}

}
