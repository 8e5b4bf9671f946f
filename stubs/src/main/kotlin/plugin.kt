// Stand-in: the server's plug-in type.
package org.bukkit.plugin

interface Plugin
