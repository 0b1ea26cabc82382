package dorderia.utils;

import android.text.TextUtils;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;


/**
 * Downloads and caches the images of in-app messages, one folder per campaign id, under the
 * process's temporary folder (the app's cache folder on Android) in a folder named after the
 * package. A file is named after the MD5 of its URI.
 */
public final class FileCacheManager {

    private static final Map<String, FileCacheManager> instances = new HashMap<>();
    private final File root;

    private FileCacheManager(String packageName) {
        root = new File(new File(System.getProperty("java.io.tmpdir"), "dorderia"), packageName);
    }

    public static synchronized FileCacheManager getInstance(String packageName) {
        FileCacheManager manager = instances.get(packageName);
        if (manager == null) {
            manager = new FileCacheManager(packageName);
            instances.put(packageName, manager);
        }
        return manager;
    }

    /**
     * The file a URI of a campaign is cached in; it exists only once downloaded.
     */
    public File getFile(String uri, String cid) throws MktoException {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(cid)) {
            throw new MktoException("Invalid uri or campaign id for the file cache");
        }
        return new File(new File(root, cid), md5(uri));
    }

    public boolean isFileCached(String uri, String cid) {
        try {
            return getFile(uri, cid).isFile();
        } catch (MktoException e) {
            return false;
        }
    }

    /**
     * Downloads an absolute URI into the campaign's folder, replacing an earlier copy.
     */
    public void downloadFile(String uri, String cid) throws IOException, MktoException {
        File file = getFile(uri, cid);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Failed to create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setConnectTimeout(Dorderia.getNetworkTimeout());
        connection.setReadTimeout(Dorderia.getNetworkTimeout());
        File partial = new File(dir, file.getName() + ".part");
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new MktoException("Failed to download " + uri + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Written under another name first, so a broken download never counts as cached.
            if (!partial.renameTo(file)) {
                throw new IOException("Failed to store " + file);
            }
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }

    /**
     * Deletes every cached file of a campaign.
     */
    public void deleteFiles(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        File[] files = new File(root, cid).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        new File(root, cid).delete();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
