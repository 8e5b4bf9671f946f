// Stand-in: the server's events.
package org.bukkit.event

annotation class EventHandler

interface Listener
