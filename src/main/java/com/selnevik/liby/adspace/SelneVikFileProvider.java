package com.selnevik.liby.adspace;

import androidx.core.content.FileProvider;

/**
 * Custom FileProvider
 */
public final class SelneVikFileProvider extends FileProvider {
}
