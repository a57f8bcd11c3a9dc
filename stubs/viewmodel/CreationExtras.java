// Stand-in for AndroidX's CreationExtras.
package viewmodel;
public class CreationExtras {
}
