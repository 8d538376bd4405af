/*
 * Entry point of the plugin: on enable it registers the fakemessage and fm commands with
 * FakeMessage executors. It also handles the fakechat label itself: after a permission check, it
 * makes one named online player, or all of them, send a chat line built from the remaining
 * arguments.
 */
package me.RalsaTro.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main  extends JavaPlugin {

  public void onEnable() {
    System.out.println("Fakechat 1.0 by ExampleDev has been activated!");
    getCommand("fakemessage").setExecutor(new FakeMessage(this));
    getCommand("fm").setExecutor(new FakeMessage(this));
  }
 
  public void onDisable() {
    System.out.println("Fakechat 1.0 by ExampleDev has been deactivated!");
  }
 
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {  
	  // Null for console senders; it is only used inside the Player-only branch below.
	  Player player = (sender instanceof Player) ? (Player) sender : null;
	  if(!sender.hasPermission("fakechat.use")) {
		    sender.sendMessage(ChatColor.DARK_RED + "You need the permission fakechat.use!");
		    return true; }
    // Console senders and any other label skip to the final return false.
    if ((sender instanceof Player) && (label.equalsIgnoreCase("fakechat"))) {
      if (args.length == 0) {
        sender.sendMessage(ChatColor.RED + "/fakechat [Player/*(for everyone)] [Message]");
        return true;
      } if(args.length == 1) {
        player.sendMessage(ChatColor.RED + "Too much or not enough arguments!");
        // Returning false makes Bukkit show the command's configured usage text.
        return false;
      }
      else {
        String PlayerName = "";
        String ChatMessage = "";
        PlayerName = args[0];
        // Joins args from index 1 onward, each followed by a space, so ["Bob","hi","all"] gives
        // "hi all ".
        for(int i = 1; i < args.length; i++) {
        ChatMessage += args[i] + " ";
        }
        // Player.chat runs text with a leading slash as a command, so such messages are refused.
        if(ChatMessage.trim().startsWith("/")) {
          player.sendMessage(ChatColor.RED + "Messages cannot start with /!");
          return true;
        }
        // "*" is tested before any name lookup.
        if(args[0].equals("*")) { 
          for(Player players : Bukkit.getServer().getOnlinePlayers()) {
              players.chat(ChatMessage);
          } 
          player.sendMessage(ChatColor.GREEN + "You made everyone to say something!");
          return true;
        }
        if(Bukkit.getServer().getPlayer(PlayerName) != null) { 
            Player target = Bukkit.getServer().getPlayer(PlayerName);
            target.chat(ChatMessage);
            player.sendMessage(ChatColor.GREEN + "You made "  + target.getDisplayName() + ChatColor.GREEN + " to say something!");
            return true;
        }
        else { 
          player.sendMessage(ChatColor.RED + "Player not found!");
          return false;
          }
        }
      }
    return false;
    }
}
